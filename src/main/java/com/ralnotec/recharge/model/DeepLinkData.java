package com.ralnotec.recharge.model;

/**
 * What a recharge deep link (or a repeated order) fills in a recharge tab.
 */
public class DeepLinkData {

    public String subscriberId;
    public int countryCode;
    public String amount;
    public int operatorId;
    public String operatorName;
    public String operatorLogoUrl;
    public int circleId;
    public String circleName;
    public int rechargeMode;
    public boolean isOperatorSelectionDisabled;
}
