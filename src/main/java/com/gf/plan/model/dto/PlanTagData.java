/*
 * Immutable value pairing a name with a tag string, compared by both.
 */
package com.gf.plan.model.dto;

public record PlanTagData(String name, String tag) {
}
