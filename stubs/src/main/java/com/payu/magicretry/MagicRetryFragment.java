// Stand-in for PayU Magic Retry (com.payu.magicretry), which no registry serves. Magic retry
// reloads a failed payment page through PayU's service, which can't be had here: the fragment
// shows nothing and retries nothing.
package com.payu.magicretry;

import androidx.fragment.app.Fragment;

public class MagicRetryFragment extends Fragment {
}
