/*
 * Checks that factory and department lists read and write with snake_case field names, that a
 * factory entry without its id is turned down, and that an empty account writes nothing.
 */
package valvoria.accounts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import valvoria.AccountDTOs;

class AccountsDTOsTest {

    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void factoriesAndDepartmentsTravelInSnakeCase() throws Exception {
        String json = "{\"factories_info\":[{\"factory_id\":\"F1\",\"departments\":[\"cutting\",\"sewing\"]},"
                + "{\"factory_id\":\"F2\",\"departments\":[]}]}";
        AccountsDTOs.AvailableFactoryAndDepartmentsDTO read = mapper.readValue(json, AccountsDTOs.AvailableFactoryAndDepartmentsDTO.class);
        // factory_id becomes a FactoryId, so the second entry equals one built from "F2".
        assertEquals(new AccountDTOs.FactoryId("F2"), read.getFactoriesInfo().get(1).getFactoryId());
        assertEquals(json, mapper.writeValueAsString(read));
        // An entry with departments but no factory_id must fail, so the id is required.
        assertThrows(JsonMappingException.class, () -> mapper.readValue(
                "{\"factories_info\":[{\"departments\":[\"cutting\"]}]}", AccountsDTOs.AvailableFactoryAndDepartmentsDTO.class));
        // A builder with nothing set writes "{}", so null fields are left out.
        assertEquals("{}", mapper.writeValueAsString(AccountsDTOs.AccountDTO.builder().build()));
    }
}
