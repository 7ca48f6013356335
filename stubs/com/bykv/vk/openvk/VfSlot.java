// Stand-in for the CSJ ad SDK (com.bykv.vk.openvk): an ad request, the code id and how many ads.
package com.bykv.vk.openvk;

public final class VfSlot {

    private String codeId;
    private int adCount = 1;

    public String getCodeId() {
        return codeId;
    }

    public int getAdCount() {
        return adCount;
    }

    public static final class Builder {

        private final VfSlot slot = new VfSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public VfSlot build() {
            return slot;
        }
    }
}
