/*
 * Models a counted list of items, each with text fields and a nested creator record.
 */
package com.cyvonia.news.ui.newjiuqi.bean

/**
 * Every parameter has a default, so a call with no arguments gives count 0 and an empty list.
 */
data class RMBInformationListBean(
    val count: Int = 0,
    val list: List<Item> = listOf()
) {
    data class Item(
        val content_id: String = "",
        val create_time: String = "",
        val create_user: CreateUser = CreateUser(),
        val image: String = "",
        val title: String = "",
        val content_url: String = ""
    ) {
        /**
         * All-default fields let CreateUser() serve as Item's default creator.
         */
        data class CreateUser(
            val face: String = "",
            val id: String = "",
            val realname: String = ""
        )
    }

}
