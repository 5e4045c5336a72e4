/*
 * Receives the chosen ProvinceEntity, CityEntity and CountyEntity together in a single callback.
 */
package picker;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressSelectedListener {

    void onAddressSelected(ProvinceEntity province, CityEntity city, CountyEntity county);

}
