package com.syvonia.branedor.personcenter.entity;

import java.util.List;

/**
 * Groups a named allergy category with its list of AllergyEntity items, exposed through getters
 * and setters.
 */
public class AllergyCategoryEntity {

	/**
	 * Boxed Integer, so an unset id is null rather than 0.
	 */
	private Integer id;
	private String allergyCategoryName;
	/**
	 * Returned as stored, not copied.
	 */
	private List<AllergyEntity> listAllergy;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getAllergyCategoryName() {
		return allergyCategoryName;
	}

	public void setAllergyCategoryName(String allergyCategoryName) {
		this.allergyCategoryName = allergyCategoryName;
	}

	public List<AllergyEntity> getListAllergy() {
		return listAllergy;
	}

	public void setListAllergy(List<AllergyEntity> listAllergy) {
		this.listAllergy = listAllergy;
	}
}
