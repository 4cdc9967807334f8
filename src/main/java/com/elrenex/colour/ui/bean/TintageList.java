/*
 * Builds, for a given position, a list of Tintage entries, each pairing a colour resource id with
 * a map of coordinate pairs. getTintageList_02 fills position 1 with one entry and position 2 with
 * 17 entries, color02_1 to color02_17 in that order, and gives each entry its own new
 * IdentityHashMap. The list, the current map and the current Tintage are static fields that the
 * method overwrites as it builds. Only the list is returned, and it stays in TintageList_02 after
 * the call.
 */
package com.elrenex.colour.ui.bean;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.elrenex.colour.R;
import com.elrenex.colour.ui.entity.Tintage;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class TintageList {

    /**
     * Holds the list from the latest call with position 1 or 2; any other position returns it
     * unchanged, or null if no such call has happened yet.
     */
    private static List<Tintage> TintageList_02;

    // Identity map so the same x coordinate can appear with several y coordinates
    private static IdentityHashMap<Integer, Integer> map;

    /**
     * Scratch reference to the entry being filled; it is set to a new Tintage before each
     * setColor, so every list element is a different object.
     */
    private static Tintage tintage;

    /**
     * position selects the data set; any value other than 1 or 2 matches no case, builds nothing
     * and goes straight to the return. RequiresApi makes Android lint flag calls from code that
     * may run below KitKat.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static List<Tintage> getTintageList_02(int position) {


        switch (position) {
            case 1:
                // Each case starts a new list, so entries from an earlier call are never mixed in,
                // and a list returned before keeps its contents.
                TintageList_02 = new ArrayList<>();
                map = new IdentityHashMap<>();
                // Keys are boxed through Integer.valueOf, which guarantees a shared object only
                // from -128 to 127; every key here is above 127, so equal keys may be separate
                // objects. Because lookup is by identity, a get with a newly boxed 460 may not
                // find this entry, so readers need to walk the entries.
                map.put(460, 16);
                map.put(465, 179);
                tintage = new Tintage();
                tintage.setColor(R.color.color01_1);
                tintage.setMap(map);
                TintageList_02.add(tintage);
                break;
            case 2:
                TintageList_02 = new ArrayList<>();
                // Each colour's map is a new object, so no two Tintage entries are handed the same
                // map instance.
                map = new IdentityHashMap<>();
                map.put(601, 645);
                map.put(390, 765);
                map.put(627, 736);
                map.put(392, 657);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_1);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(301, 314);
                map.put(663, 290);
                map.put(485, 187);
                map.put(424, 419);
                map.put(523, 289);
                map.put(518, 291);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_2);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(294, 523);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_3);
                tintage.setMap(map);
                TintageList_02.add(tintage);
                map = new IdentityHashMap<>();

                // These puts go into the map created just above for color02_4, not into
                // color02_3's map.
                map.put(450, 523);
                map.put(756, 427);
                map.put(213, 437);
                map.put(201, 743);
                map.put(785, 772);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_4);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                // color02_5 takes 16 pairs, the largest set in this method.
                map.put(361, 434);
                map.put(593, 427);
                map.put(536, 650);
                map.put(495, 652);
                map.put(457, 648);
                map.put(543, 760);
                map.put(502, 758);
                map.put(452, 765);
                map.put(222, 214);
                map.put(337, 166);
                map.put(562, 147);
                map.put(749, 223);
                map.put(233, 217);
                map.put(333, 169);
                map.put(760, 227);
                map.put(219, 222);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_5);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(488, 448);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_6);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(510, 715);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_7);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(299, 794);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_8);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(545, 576);
                map.put(574, 199);
                map.put(476, 861);
                map.put(480, 419);
                map.put(511, 941);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_9);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(210, 559);
                map.put(749, 597);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_10);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(243, 725);
                map.put(195, 373);
                map.put(815, 414);
                map.put(803, 826);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_11);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(288, 430);
                map.put(650, 433);
                map.put(513, 241);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_12);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(483, 278);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_13);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                // The pairs are written in rising x order, but IdentityHashMap keeps no insertion
                // order, so iterating the map will not reproduce it.
                map.put(199, 198);
                map.put(329, 148);
                map.put(365, 129);
                map.put(410, 121);
                map.put(556, 119);
                map.put(594, 124);
                map.put(640, 138);
                map.put(688, 148);
                map.put(777, 205);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_14);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(216, 172);
                map.put(348, 129);
                map.put(388, 117);
                map.put(432, 107);
                map.put(765, 200);
                map.put(784, 220);
                map.put(273, 109);
                map.put(616, 121);
                map.put(662, 148);
                map.put(702, 162);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_15);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                map.put(209, 155);
                map.put(403, 83);
                map.put(652, 102);
                map.put(779, 174);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_16);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                map = new IdentityHashMap<>();
                // color02_17 has 14 pairs, including two with x 724.
                map.put(289, 84);

                map.put(284, 151);
                map.put(277, 175);
                map.put(256, 175);
                map.put(493, 51);
                map.put(456, 119);
                map.put(477, 124);

                map.put(511, 133);
                map.put(525, 121);
                map.put(751, 123);
                map.put(724, 160);
                // x 724 appears twice, with y 160 and y 184; a plain HashMap would let this put
                // replace the previous one, but IdentityHashMap keeps both as long as the two
                // boxed 724 values are different objects.
                map.put(724, 184);
                map.put(741, 188);
                map.put(755, 172);
                tintage = new Tintage();
                tintage.setColor(R.color.color02_17);
                tintage.setMap(map);
                TintageList_02.add(tintage);

                break;

        }
        // Callers receive the static list itself, so changes they make to it also show in later
        // returns for positions other than 1 and 2.
        return TintageList_02;
    }
}
