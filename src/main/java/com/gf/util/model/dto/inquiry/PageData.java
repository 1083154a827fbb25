/*
 * Generic immutable holder of a list of items plus a long total count.
 */
package com.gf.util.model.dto.inquiry;

import java.util.List;

public record PageData<T>(List<T> items, long total) {
}
