/*
 * Turns a two-level option list into public static arrays and maps for a picker: the first-level
 * names and ids, each parent's child ids and names, and a default selection. getOptions fills
 * these fields, and every reader sees the values from the most recent call.
 */
package com.syvonia.branedor.utils;

import com.syvonia.branedor.common.entity.FirstItemEntity;
import com.syvonia.branedor.common.entity.SecondItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @description 说明： 单选的的OptionName 一一对应
 *
 */
public class SelectionItemUtils {

    public static String mCurrentFirstName;

    public static String mCurrentSecondId;

    public static String mCurrentSecondName;

    public static String[] mFirstDatas;

    public static String[] mFirstIdDatas;



    /**
     * Both maps are keyed by first-level option name, so two parents with the same name keep only
     * the later one's children. The maps are not cleared here, so keys from an earlier call remain
     * unless a later call reuses the same name.
     */
    public static Map<String,String[]> mIdsDatasMap=new HashMap<>();

    public static Map<String,String[]> mNamesDatasMap=new HashMap<>();

    /**
     * 获取数据 默认获取的是第一组数据
     * @param listFirsts
     */
    public static void getOptions(List<FirstItemEntity> listFirsts){
        // Defaults the selection to the first top-level item and its first child. If that item has
        // no children, the second id and name are cleared.
        try {
            // A null or empty list leaves every field as it was after the previous call.
            if(listFirsts!=null&&!listFirsts.isEmpty()){
                //默认第一个
                mCurrentFirstName=listFirsts.get(0).getOptionName();

                List<SecondItemEntity> listSecondItems=listFirsts.get(0).getListSecondItems();
                if(listSecondItems!=null&&!listSecondItems.isEmpty()){
                    mCurrentSecondId=listSecondItems.get(0).getOptionId();
                    mCurrentSecondName=listSecondItems.get(0).getOptionName();
                }else{
                    mCurrentSecondId=null;
                    mCurrentSecondName=null;
                }
            }

            // The arrays are rebuilt at the list's size. An exception from a getter is caught
            // below, which can leave the arrays and maps only partly filled.
            if(listFirsts!=null&&!listFirsts.isEmpty()){
                mFirstDatas=new String[listFirsts.size()];
                mFirstIdDatas=new String[listFirsts.size()];
                for(int i=0;i<listFirsts.size();i++){
                    mFirstDatas[i]=listFirsts.get(i).getOptionName();
                    mFirstIdDatas[i]=listFirsts.get(i).getOptionId();
                    List<SecondItemEntity> mlistSecondItems=listFirsts.get(i).getListSecondItems();
                    // A null child list gets no map entry, which the dialog reads as an item
                    // without children.
                    if(mlistSecondItems==null){
                        continue;
                    }
                    String[] secondIds=new String[mlistSecondItems.size()];
                    String[] secondName=new String[mlistSecondItems.size()];
                    for(int j=0;j<mlistSecondItems.size();j++){
                        secondIds[j]=mlistSecondItems.get(j).getOptionId();
                        secondName[j]=mlistSecondItems.get(j).getOptionName();
                    }
                    mIdsDatasMap.put(listFirsts.get(i).getOptionName(),secondIds);
                    mNamesDatasMap.put(listFirsts.get(i).getOptionName(),secondName);
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

}
