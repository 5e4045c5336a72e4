/*
 * Holds seven mutable string fields for a form, all starting empty and set one at a time after the
 * no-argument constructor runs.
 */
package com.cyvonia.news.ui.newjiuqi.bean

class EntrustFormBean(){
    /**
     * The explicit setter and getter only write and read the backing field, so each property here
     * acts as a plain var with no checks.
     */
    var tradeType: String = ""
        set(value){
            field=value
        }
        get() = field
    var bondName: String = ""
        set(value){
            field=value
        }
        get() = field
    var iSIN: String = ""
        set(value){
            field=value
        }
        get() = field
    var entrustType: String = ""
        set(value){
            field=value
        }
        get() = field
    var orderValue: String = ""
        set(value){
            field=value
        }
        get() = field
    var priceLimit: String = ""
        set(value){
            field=value
        }
        get() = field
    var effectiveDate: String = ""
        set(value){
            field=value
        }
        get() = field
}
