package com.cyvonia.news.bean.column

/**
 * Every field is non-null, and all except rating_change_flag are kept as strings, including the
 * date.
 */
data class SubjectChangeInfo(
    //最后一次评估
    val fix_date: String,
    //id
    val id: String,
    //两次评估差
    val last_value: String,
    //要下调的盈利状
    val rating_change: String,
    //	0为未变动,1为上调,2为下调
    val rating_change_flag: Int,
    //国内评级结果
    val report_rating: String,
    //类型
    val subject_category: String,
    //代码
    val subject_id: String,
    //名称
    val subject_name: String,
    //主体类型
    val type: String,
    //最新一次评估值
    val value: String
)
