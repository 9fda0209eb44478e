/*
 * Orders disease entries by their sort letter, placing "@" before every other letter and "#" after
 * every other letter.
 */
package com.syvonia.branedor.utils;

import com.syvonia.branedor.personcenter.entity.DiseaseInfoEntity;

import java.util.Comparator;

/**
 *
 * 描述: 按首字母对列表中的内容进行排序
 *
 */
public class PinyinComparator implements Comparator<DiseaseInfoEntity> {

	@Override
	public int compare(DiseaseInfoEntity o1, DiseaseInfoEntity o2) {
		// 这里主要是用来对ListView里面的数据根据ABCDEFG...来排序
		if (o1.getSortLetters().equals(o2.getSortLetters())) {
			return 0;
		}
		// For example, "A" against "#" returns -1 and "#" against "B" returns 1. Equal letters,
		// including "@" against "@", already returned 0 above.
		if (o1.getSortLetters().equals("@")
				|| o2.getSortLetters().equals("#")) {
			return -1;
		} else if (o1.getSortLetters().equals("#")
				|| o2.getSortLetters().equals("@")) {
			return 1;
		} else {

			return o1.getSortLetters().compareTo(o2.getSortLetters());
		}
	}

}
