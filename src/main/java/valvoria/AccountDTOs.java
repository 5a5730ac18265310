/*
 * Account value types for Jackson. AccountId and FactoryId each wrap one string, are written to
 * JSON as that bare string through toString, and compare by it; only AccountId checks the string's
 * format. AccountMetaDataDTO pairs an AccountId with a time zone and is read through its builder,
 * so its accountId string passes through the AccountId check.
 */
package valvoria;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonValue;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonPOJOBuilder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.NonNull;
import lombok.SneakyThrows;
import lombok.Value;

import valvoria.utils.serializationutils.DateTimeZoneSerializationUtils;

import org.joda.time.DateTimeZone;

@SuppressWarnings("WeakerAccess")
public interface AccountDTOs {

	final class AccountId {

		private final String id;

		@SneakyThrows
		@JsonCreator
		public AccountId(String id) {
			// The whole string must be PREFIX followed by 3 to 12 lowercase letters, digits or
			// hyphens, starting and ending with a letter or digit: AC-abc passes, AC-ab is too
			// short, and AC-ab- ends with a hyphen.
			if(!id.matches(PREFIX + "[a-z0-9][a-z0-9-]{1,10}[a-z0-9]")) {
				throw new Exception("Invalid value for Account Id");
			}
			this.id = id;
		}

		public static final String PREFIX = "AC-";

		@Override
		@JsonValue
		public String toString() {
			return id;
		}

		public String getId() {
			return this.id;
		}

		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof AccountId)) return false;
			final AccountId other = (AccountId) o;
			final Object this$id = this.getId();
			final Object other$id = other.getId();
			if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
			return true;
		}

		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $id = this.getId();
			result = result * PRIME + ($id == null ? 43 : $id.hashCode());
			return result;
		}
	}

	final class FactoryId {

		private final String id;

		/**
		 * Accepts any value, including null, with no format check; the generated builder also goes
		 * through this constructor.
		 */
		@JsonCreator
		@lombok.Builder
		public FactoryId(String id) {
			this.id = id;
		}

		@Override
		@JsonValue
		public String toString() {
			return id;
		}

		public String getId() {
			return this.id;
		}

		public boolean equals(final Object o) {
			if (o == this) return true;
			if (!(o instanceof FactoryId)) return false;
			final FactoryId other = (FactoryId) o;
			final Object this$id = this.getId();
			final Object other$id = other.getId();
			if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
			return true;
		}

		/**
		 * Hashes only id, to match equals; a null id adds the fixed 43, giving 59 * 1 + 43 = 102.
		 */
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final Object $id = this.getId();
			result = result * PRIME + ($id == null ? 43 : $id.hashCode());
			return result;
		}
	}

	@Value
	@Builder
	@AllArgsConstructor
	@JsonIgnoreProperties(ignoreUnknown = true)
	@JsonDeserialize(builder = AccountMetaDataDTO.AccountMetaDataDTOBuilder.class)
	class AccountMetaDataDTO {
		@NonNull
		AccountId accountId;
		@SuppressWarnings("CanBeFinal")
		@NonNull
		@JsonDeserialize(using = DateTimeZoneSerializationUtils.DateTimeZoneFromStringDeserializer.class)
		@JsonSerialize(using = DateTimeZoneSerializationUtils.DateTimeZoneAsStringSerializer.class)
		DateTimeZone timezone;

		/**
		 * Lombok fills in this empty body. withPrefix "" maps each JSON property to the builder
		 * method of the same name, and ignoreUnknown is repeated because reading runs through the
		 * builder.
		 */
		@JsonIgnoreProperties(ignoreUnknown = true)
		@JsonPOJOBuilder(withPrefix = "", buildMethodName = "build")
		public static class AccountMetaDataDTOBuilder {
		}
	}

}
