// Stand-in for the billing library: there is no store here, so no plans are loaded and the user
// stays unpaid. Only a test may set plans.
package billing;

import java.util.List;

public class BillingManager {
    private static final BillingManager instance = new BillingManager();

    public List<String> plans;

    public static BillingManager getInstance() {
        return instance;
    }
}
