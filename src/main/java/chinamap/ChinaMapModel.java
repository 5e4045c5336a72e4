package chinamap;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The regions of the map as a tile map: each province-level region is one square tile, placed at
 * its rough position (column, row) in the country.
 */
public class ChinaMapModel {

    /** Side of one tile in map units. */
    public static final float TILE = 100;
    public static final int COLUMNS = 9;
    public static final int ROWS = 8;

    private static final Object[][] TILES = {
            {"黑龙江", 8, 0},
            {"新疆", 1, 1}, {"内蒙古", 5, 1}, {"北京", 6, 1}, {"吉林", 8, 1},
            {"甘肃", 3, 2}, {"宁夏", 4, 2}, {"山西", 5, 2}, {"河北", 6, 2}, {"天津", 7, 2}, {"辽宁", 8, 2},
            {"西藏", 1, 3}, {"青海", 2, 3}, {"陕西", 4, 3}, {"河南", 5, 3}, {"山东", 6, 3},
            {"四川", 3, 4}, {"重庆", 4, 4}, {"湖北", 5, 4}, {"安徽", 6, 4}, {"江苏", 7, 4}, {"上海", 8, 4},
            {"云南", 3, 5}, {"贵州", 4, 5}, {"湖南", 5, 5}, {"江西", 6, 5}, {"浙江", 7, 5},
            {"广西", 4, 6}, {"广东", 5, 6}, {"福建", 6, 6}, {"台湾", 7, 6},
            {"海南", 4, 7}, {"澳门", 5, 7}, {"香港", 6, 7}};

    private final List<ChinaMapRegion> regions = new ArrayList<>();

    public ChinaMapModel() {
        for (Object[] tile : TILES) {
            float left = (Integer) tile[1] * TILE;
            float top = (Integer) tile[2] * TILE;
            regions.add(new ChinaMapRegion((String) tile[0], new RectF(left, top, left + TILE, top + TILE)));
        }
    }

    public List<ChinaMapRegion> getRegions() {
        return regions;
    }
}
