package backend;

/**
 * Test side: no payment completes through the stand-in's gateway, so a test that needs a paid order marks it paid
 * in the stand-in's kept orders, as the gateway's confirmation would.
 */
public final class PaidOrders {

    private PaidOrders() {
    }

    public static void markPaid(Backend b, String orderId) {
        OrderRoutes.order(b, orderId).addProperty("status", "PAID");
        OrderRoutes.order(b, orderId).addProperty("paidAt", System.currentTimeMillis());
    }
}
