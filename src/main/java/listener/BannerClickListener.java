package listener;

import java.util.List;

/** Told which banner page the user tapped: the banner's items and the tapped item's index. */
public interface BannerClickListener {
    void onBannerClick(List bannerList, int position);
}
