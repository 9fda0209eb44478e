/*
 * Splits article HTML made of p paragraphs and single-quoted img tags into an ordered list of
 * TagEntity items tagged p or img. parseHtml returns null instead of throwing on any failure,
 * including null input.
 */
package com.syvonia.branedor.utils;

import com.syvonia.branedor.common.entity.TagEntity;

import java.util.ArrayList;
import java.util.List;

public class ArticleParseUtils {
    public static List<TagEntity> parseHtml(String contents){
        try {
            return parseFileWithPull(contents);
        }catch (Exception e){
            LogUtils.i("inff_error",""+e.toString());
        }
        return null;
    }

    /**
     * 将文章内容按段落和图片拆分为标签列表
     * @return
     */
    private static List<TagEntity> parseFileWithPull(String contents){
        List<TagEntity> listTag = new ArrayList<TagEntity>();
       try {
           // Turns tags into end markers and then splits on br. For example, <p>Hi</p><img
           // src='a.png'/> becomes Hi</w><br>a.png</t><br>, which splits into Hi</w> and a.png</t>
           // and gives p Hi and img a.png. Segments with neither marker are dropped.
           String[] content = contents.
                   replaceAll("<p>","").replaceAll("</p>","</w><br>").
                   replaceAll("<img src='","").replaceAll("'/>","</t><br>").split("<br>");

           for(String ac:content){
               TagEntity tagEntity = new TagEntity();
               if(ac.contains("</w>")){
                   tagEntity.setTag("p");
                   tagEntity.setContent(""+ac.replaceAll("</w>",""));
                   listTag.add(tagEntity);
               }else if(ac.contains("</t>")){
                   tagEntity.setTag("img");
                   tagEntity.setContent(""+ac.replaceAll("</t>",""));
                   LogUtils.i("inff_img_show_article",""+tagEntity.getContent());
                   listTag.add(tagEntity);
               }
           }


       }catch (Exception e){
           throw new RuntimeException(e);
       }

        return listTag;
    }

}
