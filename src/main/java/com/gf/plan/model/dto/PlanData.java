/*
 * Immutable value holding a name and a description, compared by both.
 */
package com.gf.plan.model.dto;

public record PlanData(String name, String description) {
}
