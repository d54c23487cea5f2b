// Stand-in for Stripe's card (com.stripe:stripe-android): a billing service, which can't be reached here.
// It keeps the details it is given and reads the last four digits and the brand from the number.
package com.stripe.android.model;

public final class Card {
    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number == null ? null : number.replaceAll("[\\s-]", "");
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getLast4() {
        return number == null || number.length() < 4 ? null : number.substring(number.length() - 4);
    }

    /** The brand by the number's leading digits, or "Unknown". */
    public String getBrand() {
        String n = number == null ? "" : number;
        if (n.startsWith("34") || n.startsWith("37")) return "American Express";
        if (n.startsWith("4")) return "Visa";
        if (n.matches("^(5[1-5]|2[2-7]).*")) return "MasterCard";
        if (n.startsWith("6011") || n.startsWith("65")) return "Discover";
        return "Unknown";
    }
}
