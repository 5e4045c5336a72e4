// Stand-in for AndroidPicker's address JSON parser, under the name the code uses (options.LevelOptions): reads a JSON
// array of provinces, each with its cities and their counties, under the keys set on the Builder.
package options;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import picker.ChildrenProvider;

/**
 * Turns a JSON array of provinces into ProvinceEntity lists, three levels deep, reading each
 * level's code, name and children under the Builder's keys, which default to "code", "name" and
 * "children". A missing children array leaves that list empty, and a missing code or name becomes
 * "". Any JSONException discards everything parsed so far and returns an empty list.
 */
public class LevelOptions implements ChildrenProvider {

    private final Builder keys;

    private LevelOptions(Builder keys) {
        this.keys = keys;
    }

    /** The provinces in the JSON text; an unreadable text gives an empty list. */
    @Override
    public List getChildren(String text) {
        List<ProvinceEntity> provinces = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(text);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceEntity province = new ProvinceEntity();
                province.setCode(p.optString(keys.provinceIdKey));
                province.setName(p.optString(keys.provinceNameKey));
                JSONArray cityArray = p.optJSONArray(keys.provinceChildrenKey);
                for (int j = 0; cityArray != null && j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityEntity city = new CityEntity();
                    city.setCode(c.optString(keys.cityIdKey));
                    city.setName(c.optString(keys.cityNameKey));
                    JSONArray countyArray = c.optJSONArray(keys.cityChildrenKey);
                    for (int k = 0; countyArray != null && k < countyArray.length(); k++) {
                        JSONObject o = countyArray.getJSONObject(k);
                        CountyEntity county = new CountyEntity();
                        county.setCode(o.optString(keys.countyIdKey));
                        county.setName(o.optString(keys.countyNameKey));
                        city.getCountyList().add(county);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (JSONException e) {
            provinces.clear();
        }
        return provinces;
    }

    public static class Builder {
        private String provinceIdKey = "code";
        private String provinceNameKey = "name";
        private String provinceChildrenKey = "children";
        private String cityIdKey = "code";
        private String cityNameKey = "name";
        private String cityChildrenKey = "children";
        private String countyIdKey = "code";
        private String countyNameKey = "name";

        public Builder provinceIdKey(String key) {
            provinceIdKey = key;
            return this;
        }

        public Builder provinceNameKey(String key) {
            provinceNameKey = key;
            return this;
        }

        public Builder provinceChildrenKey(String key) {
            provinceChildrenKey = key;
            return this;
        }

        public Builder cityIdKey(String key) {
            cityIdKey = key;
            return this;
        }

        public Builder cityNameKey(String key) {
            cityNameKey = key;
            return this;
        }

        public Builder cityChildrenKey(String key) {
            cityChildrenKey = key;
            return this;
        }

        public Builder countyIdKey(String key) {
            countyIdKey = key;
            return this;
        }

        public Builder countyNameKey(String key) {
            countyNameKey = key;
            return this;
        }

        public LevelOptions build() {
            return new LevelOptions(this);
        }
    }
}
