/*
 * Holds one diagnosis: item and name strings, int type, id, emr_disease_id and disease_flag, and
 * two booleans for delete and main status.
 */
package com.syvonia.branedor.personcenter.entity;

public class DiagnosisEntity {
	private String diagnosisItem;
	private String diagnosisName;
	/**
	 * Int fields read as 0 when never set.
	 */
	private int type;
	private int id;
	private int emr_disease_id;
	/**
	 * Plain int with no range check.
	 */
	private int disease_flag;
	private boolean isDelete;
	/**
	 * Booleans default to false; their accessors are isMain/setMain and isDelete/setDelete,
	 * dropping the field's is prefix in the setter.
	 */
	private boolean isMain;

	public boolean isMain() {
		return isMain;
	}

	public void setMain(boolean main) {
		isMain = main;
	}

	public boolean isDelete() {
		return isDelete;
	}

	public void setDelete(boolean delete) {
		isDelete = delete;
	}

	public int getDisease_flag() {
		return disease_flag;
	}

	public void setDisease_flag(int disease_flag) {
		this.disease_flag = disease_flag;
	}

	public int getEmr_disease_id() {
		return emr_disease_id;
	}

	public void setEmr_disease_id(int emr_disease_id) {
		this.emr_disease_id = emr_disease_id;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDiagnosisItem() {
		return diagnosisItem;
	}

	public void setDiagnosisItem(String diagnosisItem) {
		this.diagnosisItem = diagnosisItem;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getDiagnosisName() {
		return diagnosisName;
	}

	public void setDiagnosisName(String diagnosisName) {
		this.diagnosisName = diagnosisName;
	}
}
