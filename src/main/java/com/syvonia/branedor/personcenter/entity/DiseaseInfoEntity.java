/*
 * Describes one disease entry with every field, ids included, held as a String; besides name,
 * number, abbreviation, source, label and value it carries a category id and three letter fields:
 * sortLetters, letter and fletter.
 */
package com.syvonia.branedor.personcenter.entity;

public class DiseaseInfoEntity {
	/**
	 * A String id, so comparisons must use equals rather than ==.
	 */
	private String disease_id;
	private String disease_no;
	private String disease_name;
	private String name_abbre;
	private String disease_source;
	private String label;
	private String value;
	private String sortLetters;
	private String disease_category_id;
	private String letter;

	/**
	 * The fletter accessors precede its declaration below; Java allows that forward reference
	 * inside methods.
	 */
	public String getFletter() {
		return fletter;
	}

	public void setFletter(String fletter) {
		this.fletter = fletter;
	}

	/**
	 * Like the other fields, null until set.
	 */
	private String fletter;

	public String getLetter() {
		return letter;
	}

	public void setLetter(String letter) {
		this.letter = letter;
	}

	public String getDisease_category_id() {
		return disease_category_id;
	}

	public void setDisease_category_id(String disease_category_id) {
		this.disease_category_id = disease_category_id;
	}

	public String getSortLetters() {
		return sortLetters;
	}

	public void setSortLetters(String sortLetters) {
		this.sortLetters = sortLetters;
	}

	public String getDisease_id() {
		return disease_id;
	}

	public void setDisease_id(String disease_id) {
		this.disease_id = disease_id;
	}

	public String getDisease_no() {
		return disease_no;
	}

	public void setDisease_no(String disease_no) {
		this.disease_no = disease_no;
	}

	public String getDisease_name() {
		return disease_name;
	}

	public void setDisease_name(String disease_name) {
		this.disease_name = disease_name;
	}

	public String getName_abbre() {
		return name_abbre;
	}

	public void setName_abbre(String name_abbre) {
		this.name_abbre = name_abbre;
	}

	public String getDisease_source() {
		return disease_source;
	}

	public void setDisease_source(String disease_source) {
		this.disease_source = disease_source;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Builds a debug string of eight fields; disease_category_id, letter and fletter are left out,
	 * and null values print as null inside the quotes, e.g. disease_id='null'.
	 */
	@Override
	public String toString() {
		return "DiseaseInfoEntity{" +
				"disease_id='" + disease_id + '\'' +
				", disease_no='" + disease_no + '\'' +
				", disease_name='" + disease_name + '\'' +
				", name_abbre='" + name_abbre + '\'' +
				", disease_source='" + disease_source + '\'' +
				", label='" + label + '\'' +
				", value='" + value + '\'' +
				", sortLetters='" + sortLetters + '\'' +
				'}';
	}
}
