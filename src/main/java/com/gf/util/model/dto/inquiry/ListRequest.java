/*
 * Immutable pair of page and size ints, which are primitives, never null.
 */
package com.gf.util.model.dto.inquiry;

public record ListRequest(int page, int size) {
}
