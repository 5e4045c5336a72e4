// Stand-in for AndroidPicker's address data provider, under the name the code uses (adapter.LinkageAdapter): the
// provinces, cities and counties behind a LinkageWheelLayout. Mode 1 gives province and city only; any other mode
// adds the counties.
package adapter;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

import picker.ListDataAdapter;

public class LinkageAdapter implements ListDataAdapter {

    private final List<ProvinceEntity> provinces;
    private final int mode;

    @SuppressWarnings("unchecked")
    public LinkageAdapter(List<?> provinces, int mode) {
        this.provinces = provinces == null ? null : (List<ProvinceEntity>) provinces;
        this.mode = mode;
    }

    @Override
    public List getItems() {
        return provinces == null ? new ArrayList<>() : provinces;
    }

    /** The cities of the province at index. */
    @Override
    public List getChildrenAt(int index) {
        if (provinces == null || index < 0 || index >= provinces.size()) return new ArrayList<>();
        return provinces.get(index).getCityList();
    }

    /** The counties of city cityIndex of province provinceIndex. */
    @Override
    public List getRange(int provinceIndex, int cityIndex) {
        List<CityEntity> cities = getChildrenAt(provinceIndex);
        if (mode == 1 || cityIndex < 0 || cityIndex >= cities.size()) return new ArrayList<>();
        return cities.get(cityIndex).getCountyList();
    }

    @Override
    public int indexOf(Object item) {
        return find(getItems(), item);
    }

    @Override
    public int indexOfInRange(int provinceIndex, int cityIndex, Object item) {
        return find(getRange(provinceIndex, cityIndex), item);
    }

    @Override
    public int indexOfFrom(int provinceIndex, Object item) {
        return find(getChildrenAt(provinceIndex), item);
    }

    /** The index of the region that is item or has item as its code or name; -1 if none. */
    private static int find(List<?> regions, Object item) {
        for (int i = 0; i < regions.size(); i++) {
            AddressEntity region = (AddressEntity) regions.get(i);
            if (region.equals(item) || String.valueOf(item).equals(region.getCode()) || String.valueOf(item).equals(region.getName())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return provinces == null || provinces.isEmpty();
    }

    @Override
    public boolean isLoaded() {
        return provinces != null;
    }
}
