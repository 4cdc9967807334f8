/*
 * Lets greenDAO store a List<Integer> in a single string column as JSON text via Gson, and read it
 * back.
 */
package com.elrenex.colour.ui.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class InterConverter implements PropertyConverter<List<Integer>, String> {
    private final Gson mGson = new Gson();
    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // 通过Gson 解析
        Type type = new TypeToken<ArrayList<Integer>>(){}.getType();
        // A null column value yields a null list.
        return mGson.fromJson(databaseValue, type);
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
