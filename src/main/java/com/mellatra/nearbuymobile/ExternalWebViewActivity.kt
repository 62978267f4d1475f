package com.mellatra.nearbuymobile

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mellatra.nearbuymobile.appDi.Injectable
import com.mellatra.nearbuymobile.appDi.ViewModelFactory
import com.mellatra.nearbuymobile.base.AppBaseActivity
import com.mellatra.nearbuymobile.feature.discovery.mlp.FavModel
import com.mellatra.nearbuymobile.manager.HeaderManager
import javax.inject.Inject

/**
 * Shows an outside web page under the app's header. The page is the intent's http(s) data or its
 * "url" query parameter (or the "url" extra); the title is the "pageTitle" extra or the "title"
 * query parameter. A place's save state handed in as the "favModel" extra shows in the header's
 * right heading, and a tap on it saves or unsaves the place through ExternalWebViewModel.
 */
class ExternalWebViewActivity : AppBaseActivity(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ExternalWebViewModel

    private lateinit var webView: WebView
    private lateinit var headerManager: HeaderManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deep_link_web_view)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ExternalWebViewModel::class.java)
        webView = findViewById(R.id.webview)

        val data = intent.data
        var url = intent.getStringExtra("url")
        var title = intent.getStringExtra("pageTitle")
        if (data != null) {
            val scheme = data.scheme
            if ("http".equals(scheme, true) || "https".equals(scheme, true)) {
                url = data.toString()
            } else if (data.isHierarchical) {
                url = data.getQueryParameter("url") ?: url
                title = title ?: data.getQueryParameter("title")
            }
        }
        initHeader(title, intent.getParcelableExtra("favModel"))
        if (url.isNullOrBlank()) {
            finish()
            return
        }
        loadPage(url)
    }

    private fun initHeader(title: String?, favModel: FavModel?) {
        headerManager = HeaderManager(this)
        headerManager.showCenterHeading(title)
        headerManager.setContextSpecificHeader(null, 0, null, R.drawable.ic_cross_dark, 0, 0)
        headerManager.setRightIcon1ClickListener { onBackPressed() }
        if (favModel == null) return
        showFavState(favModel)
        viewModel.getFavModelLiveData().observe(this, Observer { showFavState(it) })
        findViewById<TextView>(R.id.tv_right_heading)?.setOnClickListener {
            viewModel.callFavUnfavApi(favModel)
        }
    }

    private fun showFavState(favModel: FavModel?) {
        favModel ?: return
        headerManager.setRightHeadingText(
            favModel.favText ?: if (favModel.isFav) "Saved" else "Save"
        )
        findViewById<TextView>(R.id.tv_right_heading)?.isSelected = favModel.isFav
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPage(url: String) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Links inside the page open in this view, not in a browser.
        webView.webViewClient = WebViewClient()
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (::webView.isInitialized && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
