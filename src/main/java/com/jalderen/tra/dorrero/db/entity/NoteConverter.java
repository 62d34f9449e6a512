/*
 * Converts a list of RecordNote to a Gson JSON string and back.
 */
package com.jalderen.tra.dorrero.db.entity;

import java.util.List;

import r7.o8_2;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public final class NoteConverter {
    public final String object2String(List<RecordNote> list) {
        o8_2.i(list, "list");
        String json = new Gson().toJson(list);
        o8_2.h(json, "Gson().toJson(list)");
        return json;
    }

    public final List<RecordNote> string2Object(String json) {
        o8_2.i(json, "json");
        // The anonymous TypeToken keeps the generic list type, so Gson builds RecordNote elements
        // rather than generic maps.
        Object result = new Gson().fromJson(json, new TypeToken<List<? extends RecordNote>>() {
        }.getType());
        o8_2.h(result, "Gson().fromJson(json, ob\u2026t<RecordNote>>() {}.type)");
        return (List) result;
    }
}
