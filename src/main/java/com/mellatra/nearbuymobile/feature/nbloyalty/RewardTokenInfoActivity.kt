/*
 * Turns the query parameters of the launching link into a map and requests reward token info with
 * it through RewardTokenInfoViewModel. onCreate builds the view model and fills the map. It then
 * calls the API at once for a logged-in user, or first opens LoginActivity for a result.
 * onActivityResult resumes the flow: the API is called only if login was not cancelled and the
 * user is now logged in, and otherwise the screen backs out.
 */
package com.mellatra.nearbuymobile.feature.nbloyalty

import com.mellatra.nearbuymobile.config.AppConstant
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.R
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity
import com.mellatra.nearbuymobile.manager.PreferenceKeeper
import javax.inject.Inject

class RewardTokenInfoActivity : AppBaseActivity(), Injectable {

    /**
     * Holds one entry per query parameter name, filled by handleIntent and passed as is to the
     * view model.
     */
    private val queryHashMap: HashMap<String, String> by lazy { HashMap<String, String>() }
    private lateinit var viewModel: RewardTokenInfoViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reward_token)
        viewModel = ViewModelProviders.of(this, viewModelFactory)[RewardTokenInfoViewModel::class.java]
        // Runs before the login branch so the map is ready on whichever path reaches callApi.
        handleIntent()
        // Ask the user to log in first; the API is called once login succeeds
        if (!PreferenceKeeper.isUserLogedIn()) {
            val intent = Intent(this, LoginActivity::class.java)
            // The same request code is matched in onActivityResult to pick up this login's
            // outcome.
            intent.putExtra("requestCode", AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY)
            intent.putExtra("donotshowskip", true)
            intent.putExtra("showfootertabs", false)
            startActivityForResult(intent, AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY)
        } else {
            callApi()
        }
    }

    private fun handleIntent() {
        // Cleared first so a repeated call leaves no stale keys behind.
        queryHashMap.clear()
        val intent = intent
        if (intent != null) {
            val data = intent.data
            if (data != null) {
                val names = data.queryParameterNames
                if (names != null) {
                    for (name in names) {
                        // getQueryParameter returns the first value for a name, so a link with
                        // a=1&a=2 stores a=1.
                        val queryParameter = data.getQueryParameter(name)
                        if (queryParameter != null) {
                            queryHashMap.put(name, queryParameter)
                        }
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AppConstant.RequestCodes.REQUEST_CODE_LOYALTY_SUMMARY) {
            // A cancelled login closes this screen rather than leaving it open without data.
            if (resultCode == Activity.RESULT_CANCELED) {
                onBackPressed()
            } else if (PreferenceKeeper.isUserLogedIn()) {
                callApi()
            } else {
                // Any other result without a logged-in user also backs out.
                onBackPressed()
            }
        }
    }

    private fun callApi() {
        viewModel.callApi(queryHashMap)
    }

}
