/*
 * Immutable single-field value carrying only a description and no id.
 */
package com.gf.plan.model.dto;

public record TaskRequest(String description) {
}
