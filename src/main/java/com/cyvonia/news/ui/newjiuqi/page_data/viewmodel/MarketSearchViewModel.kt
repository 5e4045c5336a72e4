/*
 * Declares a view model that lazily creates a MarketSearchRepository on first access.
 */
package com.cyvonia.news.ui.newjiuqi.page_data.viewmodel

import com.cyvonia.architecture.base.BaseViewModel
import com.cyvonia.news.ui.newjiuqi.page_data.repository.MarketSearchRepository

class MarketSearchViewModel : BaseViewModel() {
    private val repository by lazy { MarketSearchRepository() }

}
