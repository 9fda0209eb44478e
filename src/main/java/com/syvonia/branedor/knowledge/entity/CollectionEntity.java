package com.syvonia.branedor.knowledge.entity;

import com.syvonia.branedor.common.entity.PicInfoEntity;
import java.util.List;

/**
 * One row of the patient's collection. type picks the layout: 1 one or two pictures, 2 video,
 * 3 three or more pictures, 4 none.
 */
public class CollectionEntity {

    private String knowledgeId;
    private String title;
    private String doctorName;
    private String hits;
    private int isTop;
    private String duration;
    private int type;
    private List<PicInfoEntity> listPic;

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public int getIsTop() {
        return isTop;
    }

    public void setIsTop(int isTop) {
        this.isTop = isTop;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<PicInfoEntity> getListPic() {
        return listPic;
    }

    public void setListPic(List<PicInfoEntity> listPic) {
        this.listPic = listPic;
    }
}
