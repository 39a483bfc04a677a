/*
 * Flattens an order-history or return-order entity into an ordered list of mixed row objects,
 * where each element stands for one section of a detail screen. The first mapper chooses its
 * layout by orderType, then by status. orderType 1, 2 or 3 yields a single marker module. Any
 * other orderType gives status 0 and nonzero statuses the same kinds of rows in different orders.
 * The second mapper builds a return view: a marker for orderType 3, otherwise an optional header,
 * an items heading, the returned items and an optional refund total. Some OrderItem objects taken
 * from the entities are changed in place before they are added.
 */
package com.dalvitro.dalvitro.mapper;

import com.garrivan.domain.entity.OrderBagModule;
import com.garrivan.domain.entity.OrderHistoryEntity;
import com.garrivan.domain.entity.OrderItem;
import com.garrivan.domain.entity.OrderItemsModule;
import com.garrivan.domain.entity.OrderLineModule;
import com.garrivan.domain.entity.OrderNoModule;
import com.garrivan.domain.entity.OrderPaymentModule;
import com.garrivan.domain.entity.OrderRereturnHeadModule;
import com.garrivan.domain.entity.OrderRetrunTotalModule;
import com.garrivan.domain.entity.OrderSubmittedModule;
import com.garrivan.domain.entity.OrderSuccessfullyModule;
import com.garrivan.domain.entity.OrderToalModule;
import com.garrivan.domain.entity.ReturnOrderV2Entity;

import java.util.ArrayList;

public class OrderDetailMapper {
    /**
     * Returns a new list on each call, and the list order is the display order. Example: status 0
     * with one package of two products gives line, order number, line, shipping detail, payment,
     * line, package heading, two products and totals, which is ten rows.
     */
    public static ArrayList<Object> mapper(OrderHistoryEntity orderHistoryEntity) {
        ArrayList<Object> itemList = new ArrayList<>();

        // Only these three orderType values stop at a single module; every other value falls
        // through to the status-based layouts below.
        if (orderHistoryEntity.orderType == 1) {
            itemList.add(new OrderSuccessfullyModule());
        } else if (orderHistoryEntity.orderType == 2) {
            itemList.add(new OrderBagModule());
        } else if (orderHistoryEntity.orderType == 3) {
            itemList.add(new OrderSubmittedModule());
        } else {
            // Status 0 puts shipping and payment rows before the packages. Any other status puts
            // them last, after the packages and the totals.
            if (orderHistoryEntity.status == 0) {

                itemList.add(new OrderLineModule());

                OrderNoModule module = new OrderNoModule();
                module.id = orderHistoryEntity.id;
                module.paymentTime = orderHistoryEntity.paymentTime;
                itemList.add(module);

                itemList.add(new OrderLineModule());

                // The entity's own shippingDetail object is added directly, without a wrapper
                // module.
                itemList.add(orderHistoryEntity.shippingDetail);

                OrderPaymentModule paymentModule = new OrderPaymentModule();
                paymentModule.payMethodName = orderHistoryEntity.payMethodName;
                paymentModule.shippingMethodName = orderHistoryEntity.shippingMethodName;
                itemList.add(paymentModule);

                itemList.add(new OrderLineModule());

                // The three checks cover a missing logistics block, a missing package list and an
                // empty one. In any of those cases no package rows are added, and the totals row
                // follows the separator directly.
                if (orderHistoryEntity.logistics != null && orderHistoryEntity.logistics.packages != null && orderHistoryEntity.logistics.packages.size() > 0) {
                    // Each package adds one heading row followed by its products, so products stay
                    // grouped under their package.
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule p : orderHistoryEntity.logistics.packages) {
                        OrderItemsModule orderItemsModule = new OrderItemsModule();
                        orderItemsModule.name = p.name;
                        orderItemsModule.fulfillmentStatusView = p.statusView;
                        itemList.add(orderItemsModule);
                        if (p.products != null) {
                            for (OrderItem i : p.products) {
                                itemList.add(i);
                            }
                        }
                    }
                }

                OrderToalModule orderToalModule = new OrderToalModule();
                orderToalModule.orderTotal = orderHistoryEntity.orderTotal;
                orderToalModule.shippingPrice = orderHistoryEntity.shippingPrice;
                orderToalModule.shippingInsurancePrice = orderHistoryEntity.shippingInsurancePrice;
                orderToalModule.paymentItemTotal = orderHistoryEntity.paymentItemTotal;
                itemList.add(orderToalModule);

            } else {
                // In this layout the package headings also carry the package status, and the
                // products are stamped with status values.
                itemList.add(new OrderLineModule());

                OrderNoModule module = new OrderNoModule();
                module.id = orderHistoryEntity.id;
                module.paymentTime = orderHistoryEntity.paymentTime;
                itemList.add(module);

                itemList.add(new OrderLineModule());

                if (orderHistoryEntity.logistics != null && orderHistoryEntity.logistics.packages != null && orderHistoryEntity.logistics.packages.size() > 0) {
                    for (OrderHistoryEntity.LogisticsMoudle.packagesModule p : orderHistoryEntity.logistics.packages) {
                        OrderItemsModule orderItemsModule = new OrderItemsModule();
                        orderItemsModule.name = p.name;
                        orderItemsModule.fulfillmentStatusView = p.statusView;
                        orderItemsModule.status = p.status;
                        itemList.add(orderItemsModule);
                        if (p.products != null) {
                            for (OrderItem i : p.products) {
                                // Each product is changed in place on the entity's own OrderItem,
                                // recording its package status and the order status. The status-0
                                // branch leaves products untouched.
                                i.packagesStatus = p.status;
                                i.orderStatus = orderHistoryEntity.status;
                                itemList.add(i);
                            }
                        }
                    }
                }

                OrderToalModule orderToalModule = new OrderToalModule();
                orderToalModule.orderTotal = orderHistoryEntity.orderTotal;
                orderToalModule.shippingInsurancePrice = orderHistoryEntity.shippingInsurancePrice;
                orderToalModule.paymentItemTotal = orderHistoryEntity.paymentItemTotal;
                orderToalModule.shippingPrice = orderHistoryEntity.shippingPrice;
                itemList.add(orderToalModule);

                // This separator comes before the trailing shipping and payment rows, which this
                // branch places after the totals.
                itemList.add(new OrderLineModule());
                itemList.add(orderHistoryEntity.shippingDetail);
                OrderPaymentModule paymentModule = new OrderPaymentModule();
                paymentModule.payMethodName = orderHistoryEntity.payMethodName;
                paymentModule.shippingMethodName = orderHistoryEntity.shippingMethodName;
                itemList.add(paymentModule);
            }
        }

        return itemList;
    }

    /**
     * Example: two return records, three returned items and a refund total give header, items
     * heading, three items and refund total, which is six rows.
     */
    public static ArrayList<Object> mapper(ReturnOrderV2Entity returnOrderV2Entity) {
        ArrayList<Object> itemList = new ArrayList<>();

        // orderType 3 returns early with only the marker module and ignores all return data.
        if (returnOrderV2Entity.orderType == 3) {
            itemList.add(new OrderSubmittedModule());
            return itemList;
        } else {
            // The header row appears only when at least one return record exists; the records
            // themselves are not added.
            if (returnOrderV2Entity.returnRecords != null && returnOrderV2Entity.returnRecords.size() > 0) {
                OrderRereturnHeadModule rereturnHead = new OrderRereturnHeadModule();
                itemList.add(rereturnHead);
            }

            // For any orderType other than 3, the items heading is always added, with fixed text
            // and an empty status, even when returnOrderItems is null or empty.
            OrderItemsModule itemsModule = new OrderItemsModule();
            itemsModule.name = "Item(s)";
            itemsModule.fulfillmentStatusView = "";
            itemList.add(itemsModule);

            if (returnOrderV2Entity.returnOrderItems != null) {
                for (OrderItem i : returnOrderV2Entity.returnOrderItems) {
                    // Copies productName and productImageUrl into name and imageURL on the
                    // entity's own items. Running the mapper again copies the same values again,
                    // so a repeat call is harmless.
                    i.name = i.productName;
                    i.imageURL = i.productImageUrl;
                    itemList.add(i);
                }
            }

            // The refund row is left out when refundTotal is null.
            if (returnOrderV2Entity.refundTotal != null) {
                OrderRetrunTotalModule returnTotalModule = new OrderRetrunTotalModule();
                returnTotalModule.refundTotal = returnOrderV2Entity.refundTotal;
                itemList.add(returnTotalModule);
            }
            return itemList;
        }

    }
}
