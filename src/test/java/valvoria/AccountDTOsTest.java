/*
 * Checks with a default ObjectMapper that account and factory ids are checked when read and
 * written as bare JSON strings. It also checks that account metadata writes its timezone as a zone
 * id, ignores unknown fields, and fails on a missing timezone or an unknown zone id.
 */
package valvoria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.joda.time.DateTimeZone;
import org.junit.jupiter.api.Test;

class AccountDTOsTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void idsAreCheckedAndTravelAsPlainStrings() throws Exception {
		// "AC-ACME" is turned down while "AC-acme1" is accepted, so reading an AccountId must go
		// through its checking rather than just storing the text.
		assertThrows(JsonMappingException.class, () -> mapper.readValue("\"AC-ACME\"", AccountDTOs.AccountId.class));
		assertEquals("[\"AC-acme1\",\"F7\"]",
				mapper.writeValueAsString(List.of(new AccountDTOs.AccountId("AC-acme1"), new AccountDTOs.FactoryId("F7"))));
		assertEquals(new AccountDTOs.AccountId("AC-acme1"), mapper.readValue("\"AC-acme1\"", AccountDTOs.AccountId.class));
		assertEquals(new AccountDTOs.FactoryId("F7"), mapper.readValue("\"F7\"", AccountDTOs.FactoryId.class));
	}

	@Test
	void metaDataCarriesTheTimezoneAsItsId() throws Exception {
		AccountDTOs.AccountMetaDataDTO metaData = AccountDTOs.AccountMetaDataDTO.builder()
				.accountId(new AccountDTOs.AccountId("AC-acme1"))
				.timezone(DateTimeZone.forID("Asia/Colombo"))
				.build();
		String json = "{\"accountId\":\"AC-acme1\",\"timezone\":\"Asia/Colombo\"}";
		assertEquals(json, mapper.writeValueAsString(metaData));
		// An extra "plan" field is spliced in before the closing brace; the read must still equal
		// the built value, so unknown properties are ignored.
		assertEquals(metaData, mapper.readValue(json.replace("}", ",\"plan\":\"gold\"}"), AccountDTOs.AccountMetaDataDTO.class));
		// Leaving out timezone must fail the read rather than yield a null zone.
		assertThrows(JsonMappingException.class,
				() -> mapper.readValue("{\"accountId\":\"AC-acme1\"}", AccountDTOs.AccountMetaDataDTO.class));
		assertThrows(JsonMappingException.class,
				() -> mapper.readValue(json.replace("Asia/Colombo", "Mars/Olympus"), AccountDTOs.AccountMetaDataDTO.class));
	}
}
