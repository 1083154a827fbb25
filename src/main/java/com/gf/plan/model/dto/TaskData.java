/*
 * Immutable value holding a nullable Integer id and a description text.
 */
package com.gf.plan.model.dto;

public record TaskData(Integer id, String description) {
}
