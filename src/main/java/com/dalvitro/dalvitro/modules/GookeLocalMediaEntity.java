package com.dalvitro.dalvitro.modules;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

/**
 * Pictures posted on the "searchPictureOfUser" channel for a search by picture.
 */
public class GookeLocalMediaEntity {
    public ArrayList<LocalMedia> localMediaList;
}
