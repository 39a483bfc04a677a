/*
 * Describes an uploaded review image by its server URL, original file name and type.
 */
package com.garrivan.domain.entity;

public class CommnetImagesModule {

      public String url; //服务器上图片的网址
      public String originalFilename;
      public String type; // 图片类型
}
