/*
 * Names purchase group item kinds, with ids 100 to 102 and EMPTYITEM set apart at 1000.
 */
package com.mellatra.nearbuymobile.config

enum class MyPurchaseGroupItemType(val id: Int) {
    SFITEM(100),
    PURCHASEGROUP(101),
    SFSECTION(102),
    EMPTYITEM(1000)
}
