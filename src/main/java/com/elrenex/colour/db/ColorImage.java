/*
 * Database entity for one picture. Besides the picture's resource ids and its lock and finish
 * flags, it keeps the fill record written by ColourImageView: four parallel lists, where index i
 * of colorList, xList, yList and typeList together describe the i-th fill. LibraryActivity returns
 * a finished work to the unstarted state by nulling path and all four lists and setting Press to
 * "0".
 */
package com.elrenex.colour.db;

import com.elrenex.colour.ui.bean.InterConverter;

import java.util.List;

import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One picture of the library with its colouring state. The list columns are stored as JSON text
 * through InterConverter; ColorImageDao maps the fields to table "COLOR_IMAGE".
 */
@Entity
public class ColorImage {
    /**
     * Primary key. LibraryActivity passes it, converted to an int, as the "position" extra to
     * ColorImageActivity.
     */
    @Id
    private Long ImageId;
    private int type;
    private int Image;
    private int ImageDefault;
    private boolean isLock;
    private boolean isFinish;
    /**
     * A non-null path marks a picture as started: LibraryActivity lists only images with a path
     * and splits them by isFinish.
     */
    private String path;
    /**
     * Colour of each recorded fill, in the order the fills were made.
     */
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> colorList;
    /**
     * X pixel coordinate of each fill; same length and order as colorList.
     */
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> xList;
    /**
     * Y pixel coordinate of each fill; same length and order as colorList.
     */
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> yList;
    /**
     * 1 when the fill came from initColor with isStore true, 0 otherwise.
     */
    @Convert(converter = InterConverter.class, columnType = String.class)
    private List<Integer> typeList;
    /**
     * LibraryActivity sets this to "0" when it restarts a finished work.
     */
    private String Press;

    /**
     * The lists are kept as the given references, not copied, so later changes to them show
     * through this entity.
     */
    public ColorImage(Long ImageId, int type, int Image, int ImageDefault, boolean isLock,
                      boolean isFinish, String path, List<Integer> colorList, List<Integer> xList,
                      List<Integer> yList, List<Integer> typeList, String Press) {
        this.ImageId = ImageId;
        this.type = type;
        this.Image = Image;
        this.ImageDefault = ImageDefault;
        this.isLock = isLock;
        this.isFinish = isFinish;
        this.path = path;
        this.colorList = colorList;
        this.xList = xList;
        this.yList = yList;
        this.typeList = typeList;
        this.Press = Press;
    }

    /**
     * Leaves every field at its default: ImageId, path, Press and the lists null, and both flags
     * false.
     */
    public ColorImage() {
    }

    public Long getImageId() {
        return this.ImageId;
    }

    public void setImageId(Long ImageId) {
        this.ImageId = ImageId;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getImage() {
        return this.Image;
    }

    public void setImage(int Image) {
        this.Image = Image;
    }

    public int getImageDefault() {
        return this.ImageDefault;
    }

    public void setImageDefault(int ImageDefault) {
        this.ImageDefault = ImageDefault;
    }

    public boolean getIsLock() {
        return this.isLock;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public boolean getIsFinish() {
        return this.isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public List<Integer> getColorList() {
        return this.colorList;
    }

    public void setColorList(List<Integer> colorList) {
        this.colorList = colorList;
    }

    public List<Integer> getXList() {
        return this.xList;
    }

    public void setXList(List<Integer> xList) {
        this.xList = xList;
    }

    public List<Integer> getYList() {
        return this.yList;
    }

    public void setYList(List<Integer> yList) {
        this.yList = yList;
    }

    public List<Integer> getTypeList() {
        return this.typeList;
    }

    public void setTypeList(List<Integer> typeList) {
        this.typeList = typeList;
    }

    public String getPress() {
        return this.Press;
    }

    public void setPress(String Press) {
        this.Press = Press;
    }
}
