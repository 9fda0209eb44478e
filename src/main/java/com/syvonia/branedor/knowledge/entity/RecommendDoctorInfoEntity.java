/*
 * Holds one recommended doctor's id, avatar address and name as plain mutable fields with getters
 * and setters; ArticleFragment fills these from each article page for the header row's adapter.
 */
package com.syvonia.branedor.knowledge.entity;

public class RecommendDoctorInfoEntity {
	private int doctor_id;
	private String avatar_url;
	private String doctor_name;

	public int getDoctor_id() {
		return doctor_id;
	}

	public void setDoctor_id(int doctor_id) {
		this.doctor_id = doctor_id;
	}

	public String getAvatar_url() {
		return avatar_url;
	}

	public void setAvatar_url(String avatar_url) {
		this.avatar_url = avatar_url;
	}

	public String getDoctor_name() {
		return doctor_name;
	}

	public void setDoctor_name(String doctor_name) {
		this.doctor_name = doctor_name;
	}
}
