package com.cyvonia.news.ui.newjiuqi.bean

class BuryingPointBean {
    /**
     * Codes are strings, so compare them with string equality, not as numbers.
     */
    companion object {
        //横向切换页面
        const val V_101 ="101"//我的收藏
        const val V_102 ="102"//浏览历史
        const val V_103 ="103"//我的订单

        //上下切换页面
        const val V_104 ="104"//我的订单
        /**
         * V_104, V_105 and V_108 label the same pages as V_103, V_101 and V_102; the group
         * (horizontal or vertical switch) decides which code applies.
         */
        const val V_105 ="105"//我的收藏
        const val V_106 ="106"//课程详情
        const val V_107 ="107"//扫一扫结果
        const val V_108 ="108"//浏览历史
        const val V_109 ="109"//党纲国法
        const val V_110 ="110"//付费专区
        const val V_111 ="111"//专家列表
        const val V_112 ="112"//新闻列表
        const val V_113 ="113"//直播详情
        const val V_114 ="114"//直播列表
        const val V_115 ="115"//直播预览状态
        const val V_116 ="116"//首页
        const val V_117 ="117"//课程列表
        const val V_118 ="118"//活动列表
        const val V_119 ="119"//用户反馈
        const val V_120 ="120"//首页搜索页

        //点击事件
        const val V_121 ="121"//点击(报名,参加)前
        const val V_122 ="122"//点击(复制,分享)前
        const val V_123 ="123"//点击关注后
        const val V_124 ="124"//点赞关注前
        const val V_125 ="125"//点击提交后
        const val V_126 ="126"//举报
        const val V_127 ="127"//类型选择

        //其他
        const val V_128 ="128"//邀请码
        const val V_129 ="129"//活动详情
        const val V_130 ="130"//转跳到h5测评页面
        const val V_131 ="131"//转跳到h5问卷页面
        const val V_132 ="132"//用户反馈列表
        const val V_133 ="133"//工作表回复信息
        const val V_134 ="134"//扫一扫返回上一页
        const val V_135 ="135"//课程学习扫码操作
        const val V_136 ="136"
        const val V_137 ="137"
        const val V_139 ="139"//进入直播间
        const val V_140 ="140"//退出直播间
    }
}
