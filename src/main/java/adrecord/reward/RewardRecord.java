package adrecord.reward;

/**
 * The record of the last rewarded video: the transaction id its network gave with the reward.
 */
public final class RewardRecord {

    private static Object transId;

    private RewardRecord() {
    }

    public static void setTransId(Object transId) {
        RewardRecord.transId = transId;
    }

    public static Object getTransId() {
        return transId;
    }
}
