/*
 * Filters a list of payment options down to those whose type code appears in availablePayMethod
 * and keeps them in payMethods. Further fixed code arrays group types for particular payment
 * flows. Each array is exposed as a List so callers can test membership with contains. Some codes
 * sit in several groups: "20", for example, matches the mercadopago, Spain and Generar ticket
 * lists at once. Trailing commas in the initializers add no elements. payMethod is a separate
 * selected value with a plain getter and setter.
 */
package com.garrivan.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentWrapper implements Serializable {
    public List<PayMethod> payMethods = new ArrayList<>();

    /**
     * Membership here decides which PayMethod items the constructor keeps. A type that is not
     * listed, such as "2", is dropped.
     */
    public static final String[] availablePayMethod = new String[]{"1",
            "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
            "15", "16", "17", "18", "19", "20", "21",
            "22", "23", "24", "25", "26", "27", "28", "30", "36", "38", "39", "40"};


    //支付方式类型
    public static final String[] availablePayMethodType = new String[]{"13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25"};

    //MP生成二维码支付，通过PayURL生成二维码链接
    public static final String[] availablemercadopagoPayURLPayMethod = new String[]{"20", "21"};
    //boleto 生成二维码，通过PaybaCodeURL和PayURL生成二维码链接
    public static final String[] availableboletoPayCodeURLPayURLPayMethod = new String[]{"16", "23", "25", "29", "27", "28", "30", "31", "34", "35", "37"};
    //oceanpay boleto(西班牙)
    public static final String[] availableboletoSpain = new String[]{"20", "21", "27", "28", "30", "31", "34", "35", "37", "38", "40", "41", "42", "43", "44"};
    //oceanpay boleto(葡萄牙)
    public static final String[] availableboletoPortugal = new String[]{"16", "23", "25", "29",};
    //oceanpay 生成票据(西班牙)
    public static final String[] availableboletoGenerarTicket = new String[]{"20", "21", "27", "28", "30", "31", "34", "35", "37", "38", "39", "40", "41", "42", "43", "44",};
    //oceanpay Boleto(Gerar Ticket)(葡萄牙)
    public static final String[] availableboletoGerarTicket = new String[]{"29"};
    //oceanpay Boleto(Imprimir Boleto)(葡萄牙)
    public static final String[] availableboletoImprimirboleto = new String[]{"16", "23", "25",};


    /**
     * A null or empty input leaves payMethods empty. Items with an empty type are skipped,
     * duplicates are kept, and input order is preserved.
     */
    public PaymentWrapper(List<PayMethod> paymentMethods) {
        // This is a view over the array, not a copy; contains scans it once for each item.
        List<String> list = Arrays.asList(availablePayMethod);

        if (paymentMethods != null && paymentMethods.size() > 0) {
            for (PayMethod item : paymentMethods) {
                if (!TextUtils.isEmpty(item.type) && list.contains(item.type)) {
                    payMethods.add(item);
                }
            }
        }
    }

    /**
     * This and the static helpers below return fixed-size views backed by the public arrays.
     * Calling set on a returned list writes into the shared array, and add or remove throws
     * UnsupportedOperationException.
     */
    public List<String> getAvailablePayMethodType() {
        return Arrays.asList(availablePayMethodType);
    }

    public static List<String> availableboletoSpainList() {
        return Arrays.asList(availableboletoSpain);
    }

    public static List<String> boletoPortugalList() {
        return Arrays.asList(availableboletoPortugal);
    }

    public static List<String> mercadopagoPayURLPayMethodList() {
        return Arrays.asList(availablemercadopagoPayURLPayMethod);
    }

    public static List<String> boletoPayCodeURLPayURLPayMethodList() {
        return Arrays.asList(availableboletoPayCodeURLPayURLPayMethod);
    }

    public static List<String> boletoGenerarTicketList() {
        return Arrays.asList(availableboletoGenerarTicket);
    }

    public static List<String> boletoImprimirboletoList() {
        return Arrays.asList(availableboletoImprimirboleto);
    }

    public static List<String> boletoGerarTicketList() {
        return Arrays.asList(availableboletoGerarTicket);
    }

    private String payMethod;

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }
}
