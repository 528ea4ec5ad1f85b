// Test code only: what the stand-in server itself never does to an account (in its package, so it
// reaches the server's users). Nothing in stubs/ makes a user a member or uses up an allowance.
package standin;

public final class TestAccounts {
    private TestAccounts() {
    }

    /** Makes the phone's user a member of vipType ("month" … "svip-lifetime") until vipEnd (yyyy-MM-dd). */
    public static void setMember(StandInServer server, String phone, String vipType, String vipEnd) {
        synchronized (server.api) {
            Api.User u = server.api.accounts.get("phone:" + phone);
            u.vipType = vipType;
            u.vipEnd = vipEnd;
        }
    }

    /** Counts the phone's user as having generated the whole free allowance. */
    public static void useUpAllowance(StandInServer server, String phone) {
        synchronized (server.api) {
            server.api.accounts.get("phone:" + phone).used = Api.FREE_CHARS;
        }
    }
}
