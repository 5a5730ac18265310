/*
 * Checks that a planned quantity update reads from JSON, can be changed through its builder,
 * writes back in the same field order, and fails when the order item id is missing.
 */
package valvoria.orderitemplannedqty;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class PlannedQtyUpdateDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void plannedQtyUpdateIsReadChangedAndWritten() throws Exception {
        String json = "{\"accountId\":\"AC-acme1\",\"factoryId\":\"F7\",\"orderItemId\":\"OI-42\",\"plannedQty\":120}";
        PlannedQtyUpdateDTOs.PlannedQtyUpdateDTO update = mapper.readValue(json, PlannedQtyUpdateDTOs.PlannedQtyUpdateDTO.class);
        // toBuilder copies every field, and only plannedQty is changed, from 120 to 150.
        PlannedQtyUpdateDTOs.PlannedQtyUpdateDTO changed = update.toBuilder().plannedQty(150).build();
        assertEquals(json.replace("120", "150"), mapper.writeValueAsString(changed));
        // Reading the same JSON again still equals update, which shows the change made a new
        // object and left update as it was.
        assertEquals(update, mapper.readValue(json, PlannedQtyUpdateDTOs.PlannedQtyUpdateDTO.class));
        // Removing the orderItemId field together with its trailing comma keeps the JSON valid, so
        // the failure comes from the missing id alone.
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                json.replace("\"orderItemId\":\"OI-42\",", ""), PlannedQtyUpdateDTOs.PlannedQtyUpdateDTO.class));
    }
}
