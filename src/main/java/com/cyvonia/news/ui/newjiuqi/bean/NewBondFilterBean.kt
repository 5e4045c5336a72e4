/*
 * Holds a list of project-status options, each a key/value string pair.
 */
package com.cyvonia.news.ui.newjiuqi.bean

data class NewBondFilterBean(
    val project_status: List<ProjectStatus>
) {
    data class ProjectStatus(
        val key: String,
        val value: String
    )
}
