package valvoria.orderitemplannedqty;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.Builder;
import lombok.NonNull;
import lombok.Value;
import lombok.extern.jackson.Jacksonized;

import valvoria.AccountDTOs;

import orders_dtos.orders.iddefinitions.OrderItemIdDefinitions;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

/**
 * Class that contains the DTOs that are used to update
 * planned quantities of order items.
 */
@SuppressWarnings("ClassCanBeRecord")
public interface PlannedQtyUpdateDTOs {

    /**
     * DTO class used in the process of updating
     * the planned quantity.
     */
    @Value
    @Builder(toBuilder = true)
    @Jacksonized
    @JsonInclude(NON_NULL)
    @JsonIgnoreProperties(ignoreUnknown = true)
    class PlannedQtyUpdateDTO {
        /**
         * No naming strategy here, so JSON keys stay camelCase, such as "accountId".
         */
        @NonNull AccountDTOs.AccountId accountId;
        @NonNull AccountDTOs.FactoryId factoryId;
        @NonNull OrderItemIdDefinitions.BaseOrderItemId orderItemId;
        /**
         * Primitive int: a missing key reads as 0, and no range is checked, so negatives pass.
         */
        int plannedQty;
    }
}
