package com.syvonia.branedor.common.manager;

import android.text.TextUtils;

import com.syvonia.branedor.index.entity.ClinicalMyContextEntity;
import com.syvonia.branedor.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description 我的医生消息显示状态
 * 侧重于同医生多个会诊在一起的情况必须做的处理
 */

public class MyDoctorManager {
    /**
     * Only ever sets showCount to true and never clears earlier values. Entries with an empty team
     * id are skipped.
     */
    public static void setShowCount(ArrayList<ClinicalMyContextEntity> listContext2, ArrayList<ClinicalMyContextEntity> listContext3) {
        for (ClinicalMyContextEntity cmceT : listContext2) {
            if (TextUtils.isEmpty(cmceT.getTeamId())) {
                continue;
            }
            // In listContext2, every type-1 entry shows its count.
            if (cmceT.getServiceTypeId() == 1) {
                cmceT.setShowCount(true);
                continue;
            }
            //遍历整个待处理列表，将一个医生放到一起
            Map<String,Integer> mapTemp =new HashMap<>();
            //将拥有问诊中的管理组成一个集合，方便最后的处理
            for (ClinicalMyContextEntity cmce : listContext2) {
                if (TextUtils.isEmpty(cmce.getTeamId())) {
                    continue;
                }
                if (cmce.getServiceTypeId() == 1) {
                    mapTemp.put(cmce.getTeamId(),1);
                }
            }
            boolean isChange = false;
            //上面处理首位
            for (ClinicalMyContextEntity cmce : listContext2) {
                if (TextUtils.isEmpty(cmce.getTeamId())) {
                    continue;
                }

                LogUtils.i("inff_read_show", cmce.getTeamId() + ":" + cmce.getServiceTypeId());
                if (cmce.getTeamId().equals(cmceT.getTeamId())) {
                    //首位处理
                    if (isChange) {
                        continue;
                    }

                    //说明没有问诊中的单独问题管理中的全部显示
                    if (mapTemp.get(cmce.getTeamId()) == null) {
                        isChange = true;
                        cmce.setShowCount(true);
                        continue;
                    }

                    //  说明有问诊中的，直接显示问诊中的
                    if (mapTemp.get(cmce.getTeamId())==1) {
                    }else{
                        isChange = true;
                        cmce.setShowCount(true);
                    }
                }
            }
        }

        for(ClinicalMyContextEntity cmceT : listContext3){
            if (TextUtils.isEmpty(cmceT.getTeamId())) {
                continue;
            }
            boolean isHaveCurrent  =false;
            for(ClinicalMyContextEntity cmceS : listContext2) {
                if (TextUtils.isEmpty(cmceS.getTeamId())) {
                    continue;
                }
                if(cmceT.getTeamId().equals(cmceS.getTeamId())){
                   isHaveCurrent =true;
                }
            }
            // Teams that also appear in listContext2 are left unchanged in listContext3.
            if(isHaveCurrent){
                continue;
            }
            Map<String,Integer> mapTemp = new HashMap<>();
            boolean imImIsChange  =false;
            for(ClinicalMyContextEntity cmce :listContext3){
                if(TextUtils.isEmpty(cmce.getTeamId()) ||!cmce.getTeamId().equals(cmceT.getTeamId())){
                    continue;
                }

                //只显示其中一个问题任务
                if(cmce.getServiceTypeId()==1){
                    mapTemp.put(cmceT.getTeamId(),1);
                    if(!imImIsChange){
                        imImIsChange = true;
                        cmce.setShowCount(true);
                    }

                }
            }


            boolean isChange = false;
            for (ClinicalMyContextEntity cmce : listContext3) {
                if (TextUtils.isEmpty(cmce.getTeamId()) || !cmce.getTeamId().equals(cmceT.getTeamId())) {
                    continue;
                }
                //首位显示其中一个会诊
                if(isChange){
                    continue;
                }
                // If the team has a type-1 entry, no other entry of that team shows. Otherwise the
                // first entry of the team does.
                if(mapTemp.get(cmce.getTeamId())!=null){
                    continue;
                }
                isChange = true;
                cmce.setShowCount(true);

            }
        }
    }
}
