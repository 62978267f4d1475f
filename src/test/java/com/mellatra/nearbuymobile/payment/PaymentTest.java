package com.mellatra.nearbuymobile.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mellatra.nearbuymobile.AppDriver;
import com.mellatra.nearbuymobile.R;
import com.mellatra.nearbuymobile.databinding.ActivityEnterCardDetailBinding;
import com.mellatra.nearbuymobile.databinding.ActivityWalletVerifyOtpBinding;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterCardDetailActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.EnterPostPaidAmountActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.NetBankingActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.PaymentWebViewActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletLinkActivity;
import com.mellatra.nearbuymobile.feature.transaction.payment.walletdeepintegration.WalletVerifyOTPActivity;
import com.mellatra.nearbuymobile.feature.user.login.LoginActivity;
import com.mellatra.nearbuymobile.manager.PreferenceKeeper;
import com.mellatra.nearbuymobile.modules.payment.OtherUPIIdActivity;
import com.mellatra.nearbuymobile.modules.payment.PaymentActivity;
import com.mellatra.nearbuymobile.modules.payment.UPIPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying a bill: the bill's deep link, the payment methods it opens, and each method's screen, against the backend
 * stand-in (whose gateway never completes a payment).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PaymentTest {

    private final AppDriver driver = new AppDriver();

    static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A user signs in (on the login screen a screen opens for it) and opens the link of a bill. */
    private Activity openBill(String phone, String orderId) {
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("requestCode", 2026)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.signIn(phone);
        return driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=" + orderId + "&productListName=bills"));
    }

    private Activity tapText(String text) {
        View view = driver.viewWithText(text);
        assertTrue(text + " not in " + driver.texts(), view != null);
        driver.tap(view);
        return driver.runUntilIdle();
    }

    private void type(TextView field, String text) {
        field.setText(text);
        driver.idle();
    }

    @Test
    public void aBillWithItsAmountOpensThePaymentMethods() {
        Activity top = openBill("9822200001", "PB1001");

        assertTrue(String.valueOf(top), top instanceof PaymentActivity);
        for (String shown : new String[]{"Select payment method", "Saved Cards", "XXXX XXXX XXXX 1111", "UPI", "Credit / Debit Card",
                "Net Banking", "Wallets", "Paytm Wallet"}) {
            assertTrue(shown + " not in " + driver.texts(), driver.texts().contains(shown));
        }
    }

    @Test
    public void aBillWithoutAnAmountAsksTheUserForIt() {
        Activity top = openBill("9822200007", "PB1002");

        assertTrue(String.valueOf(top), top instanceof EnterPostPaidAmountActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay your bill at Spice Route"));
        assertTrue(driver.texts().toString(), driver.texts().contains("Enter the amount on your bill"));
    }

    @Test
    public void aBillThatIsNotThereClosesWithTheServersMessage() {
        Activity top = openBill("9822200002", "PB9999");

        assertFalse(String.valueOf(top), top instanceof EnterPostPaidAmountActivity);
        assertEquals("This bill could not be found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void netBankingListsTheBanksAndSendsTheChosenOneToTheGateway() {
        openBill("9822200003", "PB1001");

        Activity top = tapText("Net Banking");
        assertTrue(String.valueOf(top), top instanceof NetBankingActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("HDFC Bank"));
        assertTrue(driver.texts().toString(), driver.texts().contains("State Bank of India"));

        top = tapText("HDFC Bank");
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
    }

    @Test
    public void aCardPastItsExpiryIsRefusedAndAValidOneGoesToTheGateway() {
        openBill("9822200004", "PB1001");
        Activity top = tapText("Credit / Debit Card");
        assertTrue(String.valueOf(top), top instanceof EnterCardDetailActivity);
        ActivityEnterCardDetailBinding card = DataBindingUtil.getBinding(top.findViewById(R.id.activity_card_info));

        type(card.cardNumberInput, "4111111111111111");
        type(card.validThruMonth, "01");
        type(card.validThruYear, "20");
        type(card.cvvInput, "123");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof EnterCardDetailActivity);
        assertEquals(View.VISIBLE, card.invalidExpiryMsg.getVisibility());

        type(card.validThruMonth, "12");
        type(card.validThruYear, "30");
        driver.tap(card.payNowButton);
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof PaymentWebViewActivity);
    }

    @Test
    public void linkingAWalletSendsAnOtpAndAWrongOneIsShownOnTheScreen() {
        openBill("9822200005", "PB1001");

        Activity top = tapText("Paytm Wallet");
        assertTrue(String.valueOf(top), top instanceof WalletLinkActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Link your Paytm wallet"));

        driver.tap(top.findViewById(R.id.cta_primary));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof WalletVerifyOTPActivity);
        ActivityWalletVerifyOtpBinding otp = binding(top);
        type(otp.editText, "000000".equals(lastWalletOtp()) ? "111111" : "000000");
        driver.tap(otp.ctaPrimary);
        top = driver.runUntilIdle();

        assertTrue(String.valueOf(top), top instanceof WalletVerifyOTPActivity);
        assertEquals("The OTP you entered is incorrect", otp.tvErrorMsg.getText().toString());
    }

    private static String lastWalletOtp() {
        return backend.PaymentRoutes.lastWalletOtp(AppDriver.backend(), PreferenceKeeper.getCustomerID(), "4");
    }

    @Test
    public void aUpiIdIsCheckedOnTheScreenAndAValidOneGoesToTheGateway() {
        openBill("9822200006", "PB1001");
        Activity top = tapText("UPI");
        assertTrue(String.valueOf(top), top instanceof UPIPaymentActivity);
        assertTrue(driver.texts().toString(), driver.texts().contains("Pay to a UPI ID, e.g. name@bank"));

        driver.tap(top.findViewById(R.id.upiOptionPayBtn));
        top = driver.runUntilIdle();
        assertTrue(String.valueOf(top), top instanceof OtherUPIIdActivity);
        TextView error = top.findViewById(R.id.invalidUPIIDError);
        type(top.findViewById(R.id.upiIDInput), "ab@upi");
        driver.tap(top.findViewById(R.id.pay_now_button));
        assertEquals("Please Enter Valid UPI Id", error.getText().toString());

        type(top.findViewById(R.id.upiIDInput), "ravi.k@okbank");
        android.widget.CompoundButton save = top.findViewById(R.id.saveLatercheckbox);
        if (!save.isChecked()) driver.tap(save);
        driver.tap(top.findViewById(R.id.pay_now_button));
        driver.runUntilIdle();
        driver.closeAll();

        // The server keeps the UPI ID the user asked to save: the next payment lists it.
        driver.launch(driver.viewIntent("mellatra://enterPostPaidAmount?orderId=PB1001&productListName=bills"));
        assertTrue(driver.texts().toString(), driver.texts().contains("ravi.k@okbank"));
    }
}
