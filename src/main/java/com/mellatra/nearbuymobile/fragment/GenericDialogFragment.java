/*
 * Shows a title-less dialog built from a CTA, with an optional header and a WebView that renders
 * the CTA's HTML string. newInstance stores the CTA in the arguments bundle, and onCreateView
 * reads it back and fills the layout. The ra_cta area is the one view in this dialog that
 * dismisses it.
 */
package com.mellatra.nearbuymobile.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.model.apiResponse.CTA;

public class GenericDialogFragment extends DialogFragment implements View.OnClickListener {

    private Activity context;

    /**
     * The CTA goes into the arguments bundle under the key "CTA", and onCreateView reads it back
     * from there. The activity is held in a field of this instance.
     */
    public static GenericDialogFragment newInstance(Activity activity, CTA data) {
        GenericDialogFragment fragment = new GenericDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("CTA", data);
        fragment.context = activity;
        fragment.setArguments(bundle);
        // STYLE_NO_TITLE removes the dialog's title bar, and a theme of 0 keeps the default dialog
        // theme.
        fragment.setStyle(STYLE_NO_TITLE, 0);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.layout_generic_dialog_fragment, container);
        Bundle bundle = getArguments();
        // If the arguments hold no CTA, onCreateView returns null, so the dialog has no content
        // view.
        if (bundle != null && bundle.containsKey("CTA")) {
            CTA cta = (CTA) bundle.getParcelable("CTA");
            // When the CTA has no HTML, the inflated layout is returned as it is: no header, no
            // click listener and no WebView content.
            if (cta.getHtmlString() != null) {
                TextView tvHeader = view.findViewById(R.id.tv_header);

                if(cta.getTitle()!=null){
                    tvHeader.setVisibility(View.VISIBLE);
                    tvHeader.setText(cta.getTitle());
                }else{
                    tvHeader.setVisibility(View.GONE);
                }

                ((RelativeLayout) view.findViewById(R.id.ra_cta)).setOnClickListener(this);

                WebView webView = view.findViewById(R.id.wv_info);
                webView.setVisibility(View.VISIBLE);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setJavaScriptEnabled(true);
                // JavaScript and DOM storage are enabled before loading so that scripts in the
                // HTML can run. A null base URL and history URL make the string render directly as
                // UTF-8 HTML.
                webView.loadDataWithBaseURL(null, cta.getHtmlString(), "text/html", "UTF-8", null);
            }
            return view;
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ra_cta:
                // Only the ra_cta area closes the dialog; clicks from any other id are ignored.
                dismiss();
                break;
            default:
                break;
        }
    }
}
