/*
 * Supplies paired lists of drawable resource ids. Each public getter builds a fresh ArrayList on
 * every call, stores it in its matching static field and returns it. The getters come in pairs:
 * one returns tuijian, renwu, dongwu, huaduo or chahua ids, and the other, with the _default
 * suffix, returns a-numbered ids. Both lists in a pair have the same length, and their numbering
 * corresponds index by index. Nothing carries over between calls, so the getters can be called in
 * any order and any number of times; each returns a new mutable list, and a later call leaves
 * lists already handed out untouched.
 */
package com.elrenex.colour.ui.bean;

import com.elrenex.colour.R;

import java.util.ArrayList;
import java.util.List;

public class ImageColorList {

    /**
     * Holds the list from the latest getTuiJianList call; each call replaces it with a new
     * 20-entry list rather than appending to the old one.
     */
    private static List<Integer> TuiJianList;

    /**
     * Same role for getTuiJianList_default: replaced by a new list on every call.
     */
    private static List<Integer> TuiJianList_default;

    /**
     * Returns 20 ids, tuijian1 to tuijian20 in order; index i holds tuijian(i+1), so index 0 is
     * tuijian1 and index 19 is tuijian20.
     */
    public static List<Integer> getTuiJianList() {
        // Allocating a new list instead of clearing the old one keeps any list returned by an
        // earlier call unchanged.
        TuiJianList = new ArrayList<>();
        TuiJianList.add(R.drawable.tuijian1);
        TuiJianList.add(R.drawable.tuijian2);
        TuiJianList.add(R.drawable.tuijian3);
        TuiJianList.add(R.drawable.tuijian4);
        TuiJianList.add(R.drawable.tuijian5);
        TuiJianList.add(R.drawable.tuijian6);
        TuiJianList.add(R.drawable.tuijian7);
        TuiJianList.add(R.drawable.tuijian8);
        TuiJianList.add(R.drawable.tuijian9);
        TuiJianList.add(R.drawable.tuijian10);
        TuiJianList.add(R.drawable.tuijian11);
        TuiJianList.add(R.drawable.tuijian12);
        TuiJianList.add(R.drawable.tuijian13);
        TuiJianList.add(R.drawable.tuijian14);
        TuiJianList.add(R.drawable.tuijian15);
        TuiJianList.add(R.drawable.tuijian16);
        TuiJianList.add(R.drawable.tuijian17);
        TuiJianList.add(R.drawable.tuijian18);
        TuiJianList.add(R.drawable.tuijian19);
        TuiJianList.add(R.drawable.tuijian20);
        return TuiJianList;
    }

    /**
     * Returns a01 to a20, with index i holding a(i+1), so its size and order match getTuiJianList:
     * index 4 is tuijian5 there and a05 here.
     */
    public static List<Integer> getTuiJianList_default() {
        TuiJianList_default = new ArrayList<>();
        TuiJianList_default.add(R.drawable.a01);
        TuiJianList_default.add(R.drawable.a02);
        TuiJianList_default.add(R.drawable.a03);
        TuiJianList_default.add(R.drawable.a04);
        TuiJianList_default.add(R.drawable.a05);
        TuiJianList_default.add(R.drawable.a06);
        TuiJianList_default.add(R.drawable.a07);
        TuiJianList_default.add(R.drawable.a08);
        TuiJianList_default.add(R.drawable.a09);
        TuiJianList_default.add(R.drawable.a10);
        TuiJianList_default.add(R.drawable.a11);
        TuiJianList_default.add(R.drawable.a12);
        TuiJianList_default.add(R.drawable.a13);
        TuiJianList_default.add(R.drawable.a14);
        TuiJianList_default.add(R.drawable.a15);
        TuiJianList_default.add(R.drawable.a16);
        TuiJianList_default.add(R.drawable.a17);
        TuiJianList_default.add(R.drawable.a18);
        TuiJianList_default.add(R.drawable.a19);
        TuiJianList_default.add(R.drawable.a20);
        return TuiJianList_default;
    }


    /**
     * Holds the latest list from getRenWuList, replaced on each call.
     */
    private static List<Integer> RenwuList;


    /**
     * Holds the latest list from getRenwuList_default, replaced on each call.
     */
    private static List<Integer> RenwuList_default;

    /**
     * Returns only six ids, not twenty: renwu1, renwu2, renwu3, renwu7, renwu13 and renwu14, with
     * the numbering skipping 4 to 6 and 8 to 12.
     */
    public static List<Integer> getRenWuList() {
        RenwuList = new ArrayList<>();
        RenwuList.add(R.drawable.renwu1);
        RenwuList.add(R.drawable.renwu2);
        RenwuList.add(R.drawable.renwu3);
        // The sequence jumps from renwu3 to renwu7 here; getRenwuList_default jumps from a23 to
        // a27 at the same index 3.
        RenwuList.add(R.drawable.renwu7);
        RenwuList.add(R.drawable.renwu13);
        RenwuList.add(R.drawable.renwu14);
        return RenwuList;
    }

    /**
     * Returns a21, a22, a23, a27, a33 and a34, each being the renwu number plus 20 at the same
     * index: renwu13 at index 4 pairs with a33, and renwu14 at index 5 pairs with a34.
     */
    public static List<Integer> getRenwuList_default(){
        RenwuList_default=new ArrayList<>();
        RenwuList_default.add(R.drawable.a21);
        RenwuList_default.add(R.drawable.a22);
        RenwuList_default.add(R.drawable.a23);
        RenwuList_default.add(R.drawable.a27);
        RenwuList_default.add(R.drawable.a33);
        RenwuList_default.add(R.drawable.a34);
        return RenwuList_default;
    }


    /**
     * Holds the latest list from getDongWuList, replaced on each call.
     */
    private static List<Integer> DongwuList;

    /**
     * Holds the latest list from getDongwuList_default, replaced on each call.
     */
    private static List<Integer> DongwuList_default;

    /**
     * Not in numeric order: dongwu10 is at index 1 and dongwu2 at index 9. getDongwuList_default
     * puts a50 and a42 at those same indices, so the two lists stay aligned by position and must
     * be changed together.
     */
    public static List<Integer> getDongWuList() {
        // Apart from the two swapped slots, index i holds dongwu(i+1): index 2 is dongwu3 and
        // index 19 is dongwu20.
        DongwuList = new ArrayList<>();
        DongwuList.add(R.drawable.dongwu1);
        DongwuList.add(R.drawable.dongwu10);
        DongwuList.add(R.drawable.dongwu3);
        DongwuList.add(R.drawable.dongwu4);
        DongwuList.add(R.drawable.dongwu5);
        DongwuList.add(R.drawable.dongwu6);
        DongwuList.add(R.drawable.dongwu7);
        DongwuList.add(R.drawable.dongwu8);
        DongwuList.add(R.drawable.dongwu9);
        DongwuList.add(R.drawable.dongwu2);
        DongwuList.add(R.drawable.dongwu11);
        DongwuList.add(R.drawable.dongwu12);
        DongwuList.add(R.drawable.dongwu13);
        DongwuList.add(R.drawable.dongwu14);
        DongwuList.add(R.drawable.dongwu15);
        DongwuList.add(R.drawable.dongwu16);
        DongwuList.add(R.drawable.dongwu17);
        DongwuList.add(R.drawable.dongwu18);
        DongwuList.add(R.drawable.dongwu19);
        DongwuList.add(R.drawable.dongwu20);
        return DongwuList;
    }

    /**
     * Returns a41 to a60 with a50 and a42 swapped into indices 1 and 9; elsewhere index i holds
     * a(41+i), so index 2 is a43, matching dongwu3.
     */
    public static List<Integer> getDongwuList_default(){
        DongwuList_default=new ArrayList<>();
        DongwuList_default.add(R.drawable.a41);
        DongwuList_default.add(R.drawable.a50);
        DongwuList_default.add(R.drawable.a43);
        DongwuList_default.add(R.drawable.a44);
        DongwuList_default.add(R.drawable.a45);
        DongwuList_default.add(R.drawable.a46);
        DongwuList_default.add(R.drawable.a47);
        DongwuList_default.add(R.drawable.a48);
        DongwuList_default.add(R.drawable.a49);
        DongwuList_default.add(R.drawable.a42);
        DongwuList_default.add(R.drawable.a51);
        DongwuList_default.add(R.drawable.a52);
        DongwuList_default.add(R.drawable.a53);
        DongwuList_default.add(R.drawable.a54);
        DongwuList_default.add(R.drawable.a55);
        DongwuList_default.add(R.drawable.a56);
        DongwuList_default.add(R.drawable.a57);
        DongwuList_default.add(R.drawable.a58);
        DongwuList_default.add(R.drawable.a59);
        DongwuList_default.add(R.drawable.a60);
        return DongwuList_default;
    }


    /**
     * Both fields hold the latest list from their getter and are replaced on each call.
     */
    private static List<Integer> HuaduoList;
    private static List<Integer> HuaduoList_default;

    /**
     * huaduo1 to huaduo20 in order, aligned by position with a61 to a80 in getHuaduoList_default.
     */
    public static List<Integer> getHuaDuoList() {

        HuaduoList = new ArrayList<>();
        HuaduoList.add(R.drawable.huaduo1);
        HuaduoList.add(R.drawable.huaduo2);
        HuaduoList.add(R.drawable.huaduo3);
        HuaduoList.add(R.drawable.huaduo4);
        HuaduoList.add(R.drawable.huaduo5);
        HuaduoList.add(R.drawable.huaduo6);
        HuaduoList.add(R.drawable.huaduo7);
        HuaduoList.add(R.drawable.huaduo8);
        HuaduoList.add(R.drawable.huaduo9);
        HuaduoList.add(R.drawable.huaduo10);
        HuaduoList.add(R.drawable.huaduo11);
        HuaduoList.add(R.drawable.huaduo12);
        HuaduoList.add(R.drawable.huaduo13);
        HuaduoList.add(R.drawable.huaduo14);
        HuaduoList.add(R.drawable.huaduo15);
        HuaduoList.add(R.drawable.huaduo16);
        HuaduoList.add(R.drawable.huaduo17);
        HuaduoList.add(R.drawable.huaduo18);
        HuaduoList.add(R.drawable.huaduo19);
        HuaduoList.add(R.drawable.huaduo20);
        return HuaduoList;
    }

    /**
     * Returns a61 to a80, with index i holding a(61+i); for example, index 9 is a70, matching
     * huaduo10 in getHuaDuoList.
     */
    public static List<Integer> getHuaduoList_default(){
        HuaduoList_default=new ArrayList<>();
        HuaduoList_default.add(R.drawable.a61);
        HuaduoList_default.add(R.drawable.a62);
        HuaduoList_default.add(R.drawable.a63);
        HuaduoList_default.add(R.drawable.a64);
        HuaduoList_default.add(R.drawable.a65);
        HuaduoList_default.add(R.drawable.a66);
        HuaduoList_default.add(R.drawable.a67);
        HuaduoList_default.add(R.drawable.a68);
        HuaduoList_default.add(R.drawable.a69);
        HuaduoList_default.add(R.drawable.a70);
        HuaduoList_default.add(R.drawable.a71);
        HuaduoList_default.add(R.drawable.a72);
        HuaduoList_default.add(R.drawable.a73);
        HuaduoList_default.add(R.drawable.a74);
        HuaduoList_default.add(R.drawable.a75);
        HuaduoList_default.add(R.drawable.a76);
        HuaduoList_default.add(R.drawable.a77);
        HuaduoList_default.add(R.drawable.a78);
        HuaduoList_default.add(R.drawable.a79);
        HuaduoList_default.add(R.drawable.a80);
        return HuaduoList_default;
    }

    /**
     * Both fields hold the latest list from their getter, and each call replaces it.
     */
    private static List<Integer> ChaHuaList;
    private static List<Integer> ChaHuaList_default;

    /**
     * Returns chahua1 to chahua20, with index i holding chahua(i+1).
     */
    public static List<Integer> getChaHuaList() {

        ChaHuaList = new ArrayList<>();
        ChaHuaList.add(R.drawable.chahua1);
        ChaHuaList.add(R.drawable.chahua2);
        ChaHuaList.add(R.drawable.chahua3);
        ChaHuaList.add(R.drawable.chahua4);
        ChaHuaList.add(R.drawable.chahua5);
        ChaHuaList.add(R.drawable.chahua6);
        ChaHuaList.add(R.drawable.chahua7);
        ChaHuaList.add(R.drawable.chahua8);
        ChaHuaList.add(R.drawable.chahua9);
        ChaHuaList.add(R.drawable.chahua10);
        ChaHuaList.add(R.drawable.chahua11);
        ChaHuaList.add(R.drawable.chahua12);
        ChaHuaList.add(R.drawable.chahua13);
        ChaHuaList.add(R.drawable.chahua14);
        ChaHuaList.add(R.drawable.chahua15);
        ChaHuaList.add(R.drawable.chahua16);
        ChaHuaList.add(R.drawable.chahua17);
        ChaHuaList.add(R.drawable.chahua18);
        ChaHuaList.add(R.drawable.chahua19);
        ChaHuaList.add(R.drawable.chahua20);
        return ChaHuaList;
    }

    /**
     * Returns a81 to a100 in order, so index i holds a(81+i): index 0 is a81 for chahua1, and
     * index 19 is a100 for chahua20.
     */
    public static List<Integer> getChaHuaList_default(){
        ChaHuaList_default=new ArrayList<>();
        ChaHuaList_default.add(R.drawable.a81);
        ChaHuaList_default.add(R.drawable.a82);
        ChaHuaList_default.add(R.drawable.a83);
        ChaHuaList_default.add(R.drawable.a84);
        ChaHuaList_default.add(R.drawable.a85);
        ChaHuaList_default.add(R.drawable.a86);
        ChaHuaList_default.add(R.drawable.a87);
        ChaHuaList_default.add(R.drawable.a88);
        ChaHuaList_default.add(R.drawable.a89);
        ChaHuaList_default.add(R.drawable.a90);
        ChaHuaList_default.add(R.drawable.a91);
        ChaHuaList_default.add(R.drawable.a92);
        ChaHuaList_default.add(R.drawable.a93);
        ChaHuaList_default.add(R.drawable.a94);
        ChaHuaList_default.add(R.drawable.a95);
        ChaHuaList_default.add(R.drawable.a96);
        ChaHuaList_default.add(R.drawable.a97);
        ChaHuaList_default.add(R.drawable.a98);
        ChaHuaList_default.add(R.drawable.a99);
        ChaHuaList_default.add(R.drawable.a100);
        return ChaHuaList_default;
    }
}
