/*
 * Converts [ChatRequest] to and from JSON, with model and messages required and four optional
 * fields. fromJson records in a bitmask which optional fields appeared. If all four appeared, it
 * calls the primary constructor. Otherwise it calls the Kotlin synthetic defaults constructor with
 * that mask, so absent fields get their declared defaults. That constructor is looked up
 * reflectively and cached in constructorRef. toJson writes all six names in a fixed order.
 */
package com.telritec.fitbuddy.data.remote.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

// Generated Moshi adapter for [ChatRequest]
class ChatRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChatRequest>() {
  /**
   * The position in this list is the index selectName returns in fromJson: 0 for model through 5
   * for enable_thinking.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("model", "messages",
      "response_format", "temperature", "reasoning_effort", "enable_thinking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "model")

  private val listOfChatMessageAdapter: JsonAdapter<List<ChatMessage>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatMessage::class.java), emptySet(),
      "messages")

  private val nullableResponseFormatAdapter: JsonAdapter<ResponseFormat?> =
      moshi.adapter(ResponseFormat::class.java, emptySet(), "responseFormat")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "temperature")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reasoningEffort")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enableThinking")

  /**
   * Volatile so that a constructor looked up on one thread is visible to other threads. Concurrent
   * first calls may each do the lookup and store an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<ChatRequest>? = null

  override fun fromJson(reader: JsonReader): ChatRequest {
    var model: String? = null
    var messages: List<ChatMessage>? = null
    var responseFormat: ResponseFormat? = null
    var temperature: Double? = null
    var reasoningEffort: String? = null
    var enableThinking: Boolean? = null
    // Each bit stands for one constructor parameter, and a set bit means the field was absent so
    // its default applies. Starting at -1 marks every parameter as absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model",
              reader)
        }
        1 -> {
          messages = listOfChatMessageAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("messages", "messages", reader)
        }
        2 -> {
          responseFormat = nullableResponseFormatAdapter.fromJson(reader)
          // Clears bit 2 (responseFormat). An explicit JSON null also clears it, so the field
          // becomes null rather than ResponseFormat().
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          temperature = nullableDoubleAdapter.fromJson(reader)
          // Clears bit 3; bits 4 and 5 below do the same for reasoningEffort and enableThinking.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          reasoningEffort = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          enableThinking = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc3 is -1 with bits 2 to 5 cleared, which happens only when all four optional names
    // appeared.
    if (mask0 == 0xffffffc3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChatRequest(
          model = model ?: throw Util.missingProperty("model", "model", reader),
          messages = messages ?: throw Util.missingProperty("messages", "messages", reader),
          responseFormat = responseFormat,
          temperature = temperature,
          reasoningEffort = reasoningEffort,
          enableThinking = enableThinking
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ChatRequest> = this.constructorRef ?:
        ChatRequest::class.java.getDeclaredConstructor(String::class.java, List::class.java,
        ResponseFormat::class.java, Double::class.javaObjectType, String::class.java,
        Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // Example: if only temperature was read, mask0 is 0xfffffff7, so the constructor keeps that
    // temperature and uses ResponseFormat(), null and null for the others. The trailing null fills
    // the marker parameter.
    return localConstructor.newInstance(
        model ?: throw Util.missingProperty("model", "model", reader),
        messages ?: throw Util.missingProperty("messages", "messages", reader),
        responseFormat,
        temperature,
        reasoningEffort,
        enableThinking,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("model")
    stringAdapter.toJson(writer, value_.model)
    writer.name("messages")
    listOfChatMessageAdapter.toJson(writer, value_.messages)
    writer.name("response_format")
    // With serializeNulls off, Moshi's JsonWriter drops a name whose value is null, so null
    // optional fields are left out of the output.
    nullableResponseFormatAdapter.toJson(writer, value_.responseFormat)
    writer.name("temperature")
    nullableDoubleAdapter.toJson(writer, value_.temperature)
    writer.name("reasoning_effort")
    nullableStringAdapter.toJson(writer, value_.reasoningEffort)
    writer.name("enable_thinking")
    nullableBooleanAdapter.toJson(writer, value_.enableThinking)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ChatRequest").append(')')
    }
}
