/*
 * Wraps a single list of DiseaseInfoEntity items behind a getter and setter.
 */
package com.syvonia.branedor.personcenter.entity;

import java.util.List;

public class BaseDiseaseInfoEntity {
	private List<DiseaseInfoEntity> list;

	public List<DiseaseInfoEntity> getList() {
		return list;
	}

	public void setList(List<DiseaseInfoEntity> list) {
		this.list = list;
	}
}
