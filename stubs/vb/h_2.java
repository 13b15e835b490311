// Stand-in for Gson under its obfuscated name: hands on to com.google.gson.Gson, naming fields by wb.b_2.
package vb;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class h_2 {
    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(field -> {
        wb.b_2 name = field.getAnnotation(wb.b_2.class);
        return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    }).create();

    public String g(Object src) {
        return gson.toJson(src);
    }

    public <T> T b(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
