package com.mellatra.nearbuymobile.modules.mdp_module

/**
 * Results are matched on this request code, so it must not collide with other request codes the
 * activity uses.
 */
const val REQUEST_CODE_FAV_UPDATE = 5000
