package com.syvonia.branedor.knowledge.entity;

/**
 * One row of the patient's collection: the same fields as a recommended knowledge row.
 */
public class CollectionEntity extends RecommendListEntity {
}
